/*
 * Shows AudioRecordDialog on a plain AppCompatActivity and runs it through record, stop, play and
 * confirm by tapping its buttons and moving the main looper's clock forward. ShadowMediaPlayer
 * reports every media as 3000 ms long with no preparation delay, so playback has a length. The
 * dialog's private recordedFile field is read by reflection and given content, and that same File
 * must come back through the callback given to the dialog.
 */
package media

import androidx.appcompat.app.AppCompatActivity
import audio.AudioRecordDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration
import testing.tap

/** Record, stop (the ticker stops with it), play, confirm: the caller gets the recording. */
@RunWith(RobolectricTestRunner::class)
class AudioRecordDialogTest {
    @Test fun recordPlayConfirm() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var sent: File? = null
        val dialog = AudioRecordDialog { sent = it }
        dialog.show(activity.supportFragmentManager, "record")
        ShadowLooper.idleMainLooper()
        val b = dialog.binding

        tap(b.imageButton) // record
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        // After three seconds of looper time, the ticker must have moved off 00:00.
        assertNotEquals("00:00", b.ticker.text.toString())
        // Robolectric's MediaRecorder writes nothing: the recording is the file it was given
        val file = (AudioRecordDialog::class.java.getDeclaredField("recordedFile").apply { isAccessible = true }.get(dialog) as File)
            .apply { writeText("aac") }
        tap(b.imageButton) // stop
        // The text is read right after stop, so the comparison three seconds later shows whether
        // the ticker kept counting.
        val stopped = b.ticker.text.toString()
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(stopped, b.ticker.text.toString())

        tap(b.imageButton) // play
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        tap(b.secondButton) // confirm
        // The callback's argument is compared with the field's File, so the dialog must hand over
        // the file it recorded into.
        assertEquals(file, sent)
    }
}
