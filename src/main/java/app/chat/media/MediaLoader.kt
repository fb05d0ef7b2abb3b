/*
 * Runs one MediaStore query on the external files table, filtered to image and video rows, and
 * turns each row into a MediaItem. A null cursor gives an empty list.
 */
package app.chat.media

import android.content.ContentUris
import android.provider.MediaStore
import app.installreferrer.AppContextHolder

/** Reads the device's images and videos from MediaStore, newest first (call it off the main thread). */
object MediaLoader {
    /**
     * load reads these columns by position (0 id, 1 media type, 2 path, 3 size, 4 duration, 5
     * bucket id, 6 bucket name), so their order must not change.
     */
    private val columns = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.Images.ImageColumns.BUCKET_ID,
        MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME,
    )

    fun load(): List<MediaItem> {
        val resolver = AppContextHolder.instance.application.contentResolver
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (?, ?)"
        val args = arrayOf(
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString(),
        )
        val cursor = resolver.query(
            MediaStore.Files.getContentUri("external"), columns, selection, args,
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC",
        ) ?: return emptyList()
        // use closes the cursor when the loop ends, including when a row read throws.
        return cursor.use { c ->
            val items = ArrayList<MediaItem>()
            while (c.moveToNext()) {
                val id = c.getLong(0)
                val isVideo = c.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                // The item's uri is the row id appended to its own collection. For example, video
                // row 42 becomes the external video content uri ending in /42.
                val base = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                // A missing path becomes empty, and a missing size stays null. A video with no
                // duration gets 0, and an image gets null.
                items += MediaItem(
                    uri = ContentUris.withAppendedId(base, id).toString(),
                    path = c.getString(2) ?: "",
                    isVideo = isVideo,
                    duration = if (isVideo) (if (c.isNull(4)) 0L else c.getLong(4)) else null,
                    size = if (c.isNull(3)) null else c.getLong(3),
                    bucketId = c.getString(5),
                    bucketName = c.getString(6),
                )
            }
            items
        }
    }
}
