/*
 * Feeds MediaPickActivity and AlbumActivity from a ContentProvider registered under the media
 * authority that answers every query with one photo and one oversized video. The test opens the
 * Camera bucket and taps the video, which must be refused with a toast. It then taps the photo,
 * which must finish the album with a result. That result is passed back to the picker by hand, and
 * the MediaItem the picker returns is read.
 */
package media

import testing.idleUntil
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore.Files.FileColumns
import androidx.recyclerview.widget.RecyclerView
import app.chat.media.MediaItem
import kr.pelvara.common.R
import kr.pelvara.common.photo.AlbumActivity
import kr.pelvara.common.photo.MediaPickActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

/** The device's library as MediaStore answers it: one photo and one 31 MB video whose size MediaStore doesn't report. */
class FakeMediaStore : ContentProvider() {
    override fun onCreate() = true
    /**
     * Every query gets the same two rows whatever its selection; the cursor takes its columns from
     * the caller's projection, so each row's seven values must match the count and order of the
     * columns the picker asks for.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(p).apply {
        addRow(arrayOf(1L, FileColumns.MEDIA_TYPE_IMAGE, "/sdcard/DCIM/a.jpg", 1000L, null, "b1", "Camera"))
        // The video row leaves the size null, so its 31 MB can be learned only from the file at
        // video.path.
        addRow(arrayOf(2L, FileColumns.MEDIA_TYPE_VIDEO, video.path, null, 65000L, "b1", "Camera"))
    }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        /**
         * Created once when the class is loaded, as a temp file whose length is set to 31 × 1024 ×
         * 1024 = 32505856 bytes without writing any content.
         */
        val video: File = File.createTempFile("big", ".mp4").apply { RandomAccessFile(this, "rw").use { it.setLength(31L * 1024 * 1024) } }
    }
}

@RunWith(RobolectricTestRunner::class)
class MediaPickTest {

    /** Taps row [i] of the list once it is laid out. */
    private fun tap(list: RecyclerView, i: Int) {
        // Rows have view holders only after layout, so the tap waits for one.
        idleUntil(what = "row $i") { list.findViewHolderForAdapterPosition(i) != null }
        testing.tap(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    @Test fun pickedImageReturnsAndLargeVideoIsRefused() {
        System.setProperty("robolectric.createActivityContexts", "true") // an activity with a display, for the cell size
        // Registering under the media authority sends the app's MediaStore queries to
        // FakeMediaStore.
        Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

        val picker = Robolectric.buildActivity(MediaPickActivity::class.java).setup().get()
        idleUntil { picker.binding.recyclerView.adapter?.itemCount == 2 } // "all media" and the Camera bucket
        tap(picker.binding.recyclerView, 1)
        // The album is started for a result and is built here from that intent, so it sees the
        // bucket the picker chose.
        val albumIntent = shadowOf(picker).nextStartedActivityForResult.intent
        val album = Robolectric.buildActivity(AlbumActivity::class.java, albumIntent).setup().get()
        idleUntil { album.binding.recyclerView.adapter?.itemCount == 2 }

        tap(album.binding.recyclerView, 1)
        assertEquals(album.getString(R.string.video_size_limit), ShadowToast.getTextOfLatestToast())
        // Refusing the video leaves the album open.
        assertTrue(!album.isFinishing)

        tap(album.binding.recyclerView, 0)
        assertTrue(album.isFinishing)
        val result = shadowOf(album).resultIntent
        // Robolectric does not pass results between activities on its own, so the album's result
        // intent is handed to the picker here.
        shadowOf(picker).receiveResult(albumIntent, Activity.RESULT_OK, result)
        assertTrue(picker.isFinishing)
        val item = shadowOf(picker).resultIntent.getSerializableExtra("key.selected.media") as MediaItem
        // The photo row has id 1, so the returned uri ends in /media/1.
        assertEquals("content://media/external/images/media/1", item.uri().toString())
    }
}
