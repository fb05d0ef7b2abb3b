/*
 * Shows the voice-message player dialog in a bare activity, recreates the activity as a rotation
 * does, and checks that the dialog comes back showing, with the uri's last path segment as its
 * message.
 */
package media

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import audio.AudioPlayDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A voice message's player dialog is recreated, with its message, after a rotation. */
@RunWith(RobolectricTestRunner::class)
class AudioPlayDialogTest {
    @Test fun comesBackAfterARotation() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        AudioPlayDialog(Uri.parse("http://127.0.0.1/files/voice.m4a")).show(host.get().supportFragmentManager, "AudioPlayDialog")
        ShadowLooper.idleMainLooper()
        // The recreated fragment is built through the no-argument constructor, so its message can
        // only come from the saved arguments.
        host.recreate()
        ShadowLooper.idleMainLooper()
        val dialog = host.get().supportFragmentManager.findFragmentByTag("AudioPlayDialog") as AudioPlayDialog
        assertEquals(true, dialog.dialog?.isShowing)
        assertEquals("voice.m4a", dialog.dialog!!.findViewById<android.widget.TextView>(android.R.id.message).text.toString())
    }
}
