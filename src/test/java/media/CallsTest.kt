/*
 * Starts the Twilio video and voice call screens under Robolectric with a token and a room name in
 * the intent. Each test then adds a remote participant to the named room through Video and checks
 * the AudioManager mode. It taps the call controls, reads which drawable each button shows and
 * ends the call. After the controller is taken through pause, stop and destroy, the room must be
 * gone and the audio mode back to normal.
 */
package media

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.view.View
import com.twilio.video.Video
import kr.pelvara.common.R
import kr.pelvara.common.twilio.TwilioVideoActivity
import kr.pelvara.common.twilio.TwilioVoiceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import testing.tap

/** Face talk and voice talk connect on the Twilio stand-in, toggle camera and mic, end, and give the audio mode back. */
@RunWith(RobolectricTestRunner::class)
class CallsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Both screens read the access token and the room name from these two extras.
     */
    private fun call(type: Class<*>, room: String) =
        Intent(app, type).putExtra("twilio.access.token", "t").putExtra("twilio.room.name", room)
    /**
     * Returns the resource id that the ImageView's drawable was created from, so icon swaps can be
     * compared with R.drawable ids.
     */
    private fun icon(v: android.widget.ImageView) = shadowOf(v.drawable).createdFromResId

    /**
     * Runs before each test, so any MediaPlayer the screens create reports a 1000 ms length and no
     * preparation delay.
     */
    @org.junit.Before fun ring() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    @Test fun faceTalk() {
        val controller = Robolectric.buildActivity(TwilioVideoActivity::class.java, call(TwilioVideoActivity::class.java, "face")).setup()
        val a = controller.get()
        ShadowLooper.idleMainLooper()
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
        val track = Video.getRoom("face")!!.addRemoteParticipant("partner").publishVideoTrack()
        // The remote video view must be among the published track's sinks, so the screen attached
        // its renderer to the participant's track.
        assertTrue(a.binding.remoteVideo in track.sinks)
        // With a partner in the room, nameLabel must be GONE.
        assertEquals(View.GONE, a.binding.nameLabel.visibility)

        tap(a.binding.avatarThree) // to the back camera
        assertEquals(R.drawable.ic_camera_back, icon(a.binding.avatarThree))
        tap(a.binding.avatarTwo)
        assertEquals(R.drawable.ic_videocam_off, icon(a.binding.avatarTwo))
        tap(a.binding.overlay)
        assertEquals(R.drawable.ic_mic_off, icon(a.binding.overlay))

        tap(a.binding.avatarFour)
        assertTrue(a.isFinishing)
        // isFinishing alone runs no teardown, so the controller walks the lifecycle to reach
        // onDestroy, where the room and the audio mode are checked afterwards.
        controller.pause().stop().destroy()
        assertNull(Video.getRoom("face"))
        assertEquals(AudioManager.MODE_NORMAL, audio.mode)
        assertFalse(audio.isSpeakerphoneOn)
    }

    @Test fun voiceTalk() {
        val controller = Robolectric.buildActivity(TwilioVoiceActivity::class.java, call(TwilioVoiceActivity::class.java, "voice")).setup()
        val a = controller.get()
        ShadowLooper.idleMainLooper()
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
        // Unlike the video test, this test also expects the voice screen to turn the speakerphone
        // on.
        assertTrue(audio.isSpeakerphoneOn)
        Video.getRoom("voice")!!.addRemoteParticipant("partner")
        assertEquals(View.GONE, a.binding.nameLabel.visibility)

        tap(a.binding.micButton)
        assertEquals(R.drawable.ic_mic_off, icon(a.binding.micButton))
        tap(a.binding.endButton)
        assertTrue(a.isFinishing)
        controller.pause().stop().destroy()
        assertNull(Video.getRoom("voice"))
        assertEquals(AudioManager.MODE_NORMAL, audio.mode)
    }
}
