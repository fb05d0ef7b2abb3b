package kr.pelvara.common.twilio

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import app.binding.VoiceCallBinding
import app.call.CallService
import app.chat.util.DialogHelper
import app.chat.util.launchInScope
import app.dialog.AlertDialog
import app.res.BaseActivity
import cg.RoomEventListener
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import eventbus.EventBus
import kr.pelvara.common.R

/**
 * Voice talk: the audio-only counterpart of TwilioVideoActivity, started by
 * VoicetalkDescriptionFragment with "twilio.access.token" and "twilio.room.name" (required).
 */
class TwilioVoiceActivity : BaseActivity<VoiceCallBinding>(VoiceCallBinding::inflate) {

    private var audioEnabled = true
    private var room: Room? = null
    private lateinit var roomName: String
    private var localAudioTrack: LocalAudioTrack? = null
    private lateinit var callAudio: CallAudioRoute
    private val mediaPlayer = MediaPlayer()

    private val roomListener = object : RoomEventListener {
        override fun onConnected(room: Room) {
            // The partner may already be in the room; the call then starts at once.
            if (room.remoteParticipants.isNotEmpty()) hideStatus()
        }

        override fun onReconnected(room: Room) {
            hideStatus()
        }

        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            showStatus(R.string.reconnecting)
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            hideStatus()
        }

        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            Toast.makeText(this@TwilioVoiceActivity, getString(R.string.partner_disconnected), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val accessToken = intent.getStringExtra("twilio.access.token")
        roomName = intent.getStringExtra("twilio.room.name")!!

        // Ring until the partner is there.
        playLoopingAudio(mediaPlayer)

        // The VoIP mode on the loudspeaker for the call; onDestroy puts back what was set before.
        callAudio = CallAudioRoute(this)

        localAudioTrack = LocalAudioTrack.create(this, audioEnabled)
        updateAudioButton()

        showStatus(R.string.connecting)
        val options = ConnectOptions.Builder(accessToken ?: "").roomName(roomName)
            .audioTracks(listOfNotNull(localAudioTrack)).build()
        room = Video.connect(this, options, roomListener)

        // Any CallService event on the bus closes this screen.
        launchInScope {
            EventBus.instance.subscribe(CallService::class.java) { finish() }
        }

        binding.micButton.setOnClickListener {
            audioEnabled = !audioEnabled
            localAudioTrack?.enable(audioEnabled)
            updateAudioButton()
        }
        binding.endButton.setOnClickListener { finish() }

        // Back asks before ending the call.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                DialogHelper.show(
                    this@TwilioVoiceActivity,
                    AlertDialog(R.string.end_call_title, R.string.end_call_message, R.string.confirm to { finish() }, R.string.cancel to null),
                    "CommonAlertDialog",
                )
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        localAudioTrack?.release()
        room?.disconnect()
        stopAudioPlayback()
        callAudio.restore()
    }

    private fun hideStatus() {
        binding.nameLabel.visibility = View.GONE
        stopAudioPlayback()
    }

    private fun showStatus(text: Int) {
        binding.nameLabel.setText(text)
        binding.nameLabel.visibility = View.VISIBLE
    }

    private fun updateAudioButton() {
        binding.micButton.setImageResource(if (audioEnabled) R.drawable.ic_mic_on else R.drawable.ic_mic_off)
    }

    private fun stopAudioPlayback() {
        try {
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
            mediaPlayer.release()
        } catch (_: Exception) {
        }
    }
}
