package attachment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

/**
 * A picked, recorded or received media file of a chat message (the code also calls it
 * tf.MessageAttachment, media.MediaFile and media.MediaResult). A local file is at [file]; a received one only has
 * its [uri] (and [thumbnailUrl] for a video).
 */
data class Attachment(
    val filePath: String? = null,
    val uri: Uri = Uri.EMPTY,
    val size: Long? = null,
    val thumbnailUrl: String? = null,
    val thumbnailPath: String? = null,
    val name: String? = null,
    val mimeType: String? = null,
    val duration: Long? = null,
    val mediaType: MediaType = MediaType.IMAGE,
    val isAnimated: Boolean = false,
    val width: Int = 0,
    val height: Int = 0,
) {
    /** The Java DTOs' form: the 12 values, then a mask whose bit i means "argument i takes its default", then a marker. */
    constructor(
        filePath: String?, uri: Uri?, size: Long?, thumbnailUrl: String?, thumbnailPath: String?, name: String?,
        mimeType: String?, duration: Long?, mediaType: MediaType?, isAnimated: Boolean?, width: Int?, height: Int?,
        mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else filePath,
        if (mask and 2 != 0 || uri == null) Uri.EMPTY else uri,
        if (mask and 4 != 0) null else size,
        if (mask and 8 != 0) null else thumbnailUrl,
        if (mask and 16 != 0) null else thumbnailPath,
        if (mask and 32 != 0) null else name,
        if (mask and 64 != 0) null else mimeType,
        if (mask and 128 != 0) null else duration,
        if (mask and 256 != 0 || mediaType == null) MediaType.IMAGE else mediaType,
        if (mask and 512 != 0 || isAnimated == null) false else isAnimated,
        if (mask and 1024 != 0 || width == null) 0 else width,
        if (mask and 2048 != 0 || height == null) 0 else height,
    )

    /**
     * IMAGE is the default, also when the Java form passes a null or defaulted mediaType.
     */
    enum class MediaType { IMAGE, VIDEO, AUDIO }

    /** The local file (its path, else the uri's path). */
    val file: File get() = File(filePath ?: uri.path ?: "")

    /** A video's local thumbnail image. */
    val thumbnail: File get() = File(thumbnailPath ?: thumbnailUrl ?: "")

    /**
     * The same file as the file property: filePath if set, else the uri's path, else an empty
     * path.
     */
    fun getPath(): File = file
    fun isImage() = mediaType == MediaType.IMAGE
    fun isVideo() = mediaType == MediaType.VIDEO
    fun isAudio() = mediaType == MediaType.AUDIO
    /**
     * Counts as a GIF when marked animated or when the mime type is exactly image/gif.
     */
    fun isGif() = isAnimated || mimeType == "image/gif"
    fun hasTitle() = isAnimated

    /** A GIF goes as it is; other images are re-encoded as JPEG (quality 80) into a file next to the original. */
    fun compress(): File {
        // GIFs are returned unchanged because re-encoding as JPEG would keep only one frame.
        if (isGif()) return file
        // A file that does not decode as an image gives null here and is returned as it is.
        val bitmap = BitmapFactory.decodeFile(file.path) ?: return file
        // e.g. /cache/a.png gives /cache/compressed_a.png; an existing file of that name is
        // overwritten.
        val out = File(file.parentFile, "compressed_" + file.name)
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out
    }
}
