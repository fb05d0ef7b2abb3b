/*
 * Runs a one-to-one video call through the Twilio Video SDK. onCreate reads the token, room name
 * and starting video and audio flags from intent extras, creates the local tracks on the front
 * camera, starts a looping ring sound and connects. The room listener attaches participantListener
 * to remote participants, and the first subscribed remote video track is drawn into remoteVideo,
 * which also stops the ringing. The activity finishes when a participant leaves, when a
 * CallService event arrives on EventBus, or when the user ends the call. onDestroy releases
 * tracks, disconnects, stops the sound and restores the audio routing captured by CallAudioRoute.
 */
package kr.pelvara.common.twilio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import app.call.CallService
import app.chat.util.DialogHelper
import app.chat.util.launchInScope
import app.dialog.AlertDialog as CommonAlertDialog
import eventbus.EventBus
import app.installreferrer.StatusTextProvider
import app.res.BaseActivity
import cg.ParticipantEventListener
import cg.RoomEventListener
import com.twilio.video.Camera2Capturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import app.binding.VideoCallBinding
import tvi.webrtc.Camera2Enumerator
import java.io.IOException

class TwilioVideoActivity : BaseActivity<VideoCallBinding>(VideoCallBinding::inflate) {

    companion object {}

    /**
     * Records which weight pair toggleVideoLayout applied last; while false, the next tap sets
     * both weights to 0.5.
     */
    private var layoutSwapped = false
    /**
     * This flag and audioEnabled mirror the local tracks' enabled state and pick the button icons;
     * both start from intent extras that default to true.
     */
    private var videoEnabled = false
    private var audioEnabled = false
    /**
     * Set by connectToRoom and null until then.
     */
    private var room: Room? = null
    private var accessToken: String? = null
    private lateinit var roomName: String
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null
    private var cameraCapturer: Camera2Capturer? = null
    private lateinit var camera2Enumerator: Camera2Enumerator
    private lateinit var callAudio: CallAudioRoute

    /**
     * On connect, only the participant at index 0 is hooked, and only if one is already present;
     * later arrivals are hooked in onParticipantConnected.
     */
    private val roomListener = object : RoomEventListener {
        override fun onConnected(room: Room) {
            if (!room.remoteParticipants.isNullOrEmpty()) {
                room.remoteParticipants[0].setListener(participantListener)
            }
        }

        override fun onReconnected(room: Room) {
            hideStatusOverlay()
        }

        // A reconnect shows the status overlay again; onReconnected hides it through
        // hideStatusOverlay, which also calls stopAudioPlayback.
        override fun onReconnecting(room: Room, twilioException: TwilioException) {
            showStatusMessage(kr.pelvara.common.R.string.reconnecting)
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            remoteParticipant.setListener(participantListener)
        }

        // Any participant leaving ends the call on this side.
        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            Toast.makeText(this@TwilioVideoActivity, getString(kr.pelvara.common.R.string.partner_disconnected), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Only video-track subscription is handled here; the remote video is rendered mirrored.
     */
    private val participantListener = object : ParticipantEventListener {
        override fun onVideoTrackSubscribed(
            remoteParticipant: RemoteParticipant,
            remoteVideoTrackPublication: RemoteVideoTrackPublication,
            remoteVideoTrack: RemoteVideoTrack
        ) {
            hideStatusOverlay()
            binding.remoteVideo.setMirror(true)
            remoteVideoTrack.addSink(binding.remoteVideo)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be assigned before findFrontCameraName is first called a few lines below.
        camera2Enumerator = Camera2Enumerator(this)

        // Block screen capture unless the configured store name contains "onestore"
        if (!getString(kr.pelvara.common.R.string.store_name).contains("onestore")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        hideSystemUi()

        binding.statusLabel.text = StatusTextProvider.getNickname()
        // mediaPlayer is a property initialised at construction, so it already exists here; the
        // ring keeps looping until hideStatusOverlay or onDestroy stops it.
        playLoopingAudio(mediaPlayer)

        accessToken = intent.getStringExtra("twilio.access.token")
        // The room name is required, and a missing extra throws here; the token is stored
        // nullable, but connectToRoom requires it non-null.
        roomName = intent.getStringExtra("twilio.room.name")!!
        videoEnabled = intent.getBooleanExtra("twilio.video.enabled", true)
        audioEnabled = intent.getBooleanExtra("twilio.audio.enabled", true)

        // Speakerphone and the VoIP mode route call audio to the loudspeaker for the whole session;
        // onDestroy puts back what was set before.
        callAudio = CallAudioRoute(this)

        // Tracks are created with the extra flags, so a call can start muted or with the camera
        // off while the tracks are still published.
        localAudioTrack = LocalAudioTrack.create(this, audioEnabled)
        // Starts on the first front-facing camera; first throws NoSuchElementException on a device
        // without one.
        cameraCapturer = Camera2Capturer(this, findFrontCameraName())
        localVideoTrack = LocalVideoTrack.create(this, videoEnabled, cameraCapturer!!)
        localVideoTrack!!.addSink(binding.localVideo)
        binding.localVideo.setMirror(true)
        updateCameraButton()
        updateVideoButton()
        updateAudioButton()

        showStatusMessage(kr.pelvara.common.R.string.connecting)
        connectToRoom()
        // Any CallService event posted on EventBus closes this screen.
        launchInScope {
            EventBus.instance
                .subscribe(CallService::class.java) {
                    finish()
                }
        }

        binding.avatarOne.setOnClickListener(::toggleVideoLayout)
        binding.thumbnail.setOnTouchListener(::toggleControlsVisibility)
        binding.avatarThree.setOnClickListener(::onSwitchCameraClicked)
        binding.avatarTwo.setOnClickListener(::onVideoToggleClicked)
        binding.overlay.setOnClickListener(::onAudioToggleClicked)
        binding.avatarFour.setOnClickListener(::onEndCallClicked)

        // Back does not leave immediately: confirm finishes the activity, and cancel has a null
        // action, so the dialog just closes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                DialogHelper.show(
                    this@TwilioVideoActivity, CommonAlertDialog(
                        kr.pelvara.common.R.string.end_call_title,
                        kr.pelvara.common.R.string.end_call_message,
                        kr.pelvara.common.R.string.confirm to { finish() },
                        kr.pelvara.common.R.string.cancel to null,
                    ),
                    "CommonAlertDialog"
                )
            }
        })
    }

    /**
     * The immersive flags are reapplied whenever focus changes, because the system can bring the
     * bars back, for example around a dialog.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideSystemUi()
    }

    /**
     * Tracks are released and the room is disconnected when the activity is destroyed. Both tracks
     * are assumed to be non-null here. The audio mode and speakerphone go back to what they were.
     */
    override fun onDestroy() {
        super.onDestroy()
        localAudioTrack?.release()
        localVideoTrack!!.release()
        room?.disconnect()
        stopAudioPlayback()
        callAudio.restore()
    }

    private fun hideSystemUi() {
        window.decorView.systemUiVisibility = (
                // Hide the nav bar in sticky immersive mode
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                )
    }

    /**
     * Example: with layoutSwapped false, a tap sets both weights to 0.5 and flips the flag; the
     * next tap sets them back to 1. Reassigning the layout params makes the change take effect.
     */
    private fun toggleVideoLayout(view: View) {
        val ivLayout = binding.localVideo.layoutParams as LinearLayout.LayoutParams
        ivLayout.weight = if (layoutSwapped) 1F else 0.5F

        val controlsLayout = binding.controls.layoutParams as LinearLayout.LayoutParams
        controlsLayout.weight = if (layoutSwapped) 1F else 0.5F

        binding.localVideo.layoutParams = ivLayout
        binding.controls.layoutParams = controlsLayout

        layoutSwapped = !layoutSwapped
    }

    /**
     * Visibility flips on every touch event delivered to this listener, not once per tap;
     * returning false leaves the event to the view's own handling.
     */
    private fun toggleControlsVisibility(view: View, event: MotionEvent): Boolean {
        val controlVisibilityVal = binding.panelOne.visibility == View.VISIBLE
        binding.panelOne.visibility = if (controlVisibilityVal) View.GONE else View.VISIBLE
        return false
    }

    /**
     * Switches to the front camera when the current one is the back camera, and otherwise to the
     * back camera. Mirroring is applied only to the front camera.
     */
    private fun onSwitchCameraClicked(view: View) {
        cameraCapturer!!.switchCamera(
            if (cameraCapturer!!.cameraId == findBackCameraName()) findFrontCameraName() else findBackCameraName()
        )
        binding.localVideo.setMirror(cameraCapturer!!.cameraId == findFrontCameraName())
        // 카메라 버튼
        updateCameraButton()
    }

    /**
     * Enabling or disabling the track changes whether it sends without removing it from the room.
     */
    private fun onVideoToggleClicked(view: View) {
        videoEnabled = !videoEnabled
        localVideoTrack!!.enable(videoEnabled)
        // 비디오 버튼
        updateVideoButton()
    }

    private fun onAudioToggleClicked(view: View) {
        audioEnabled = !audioEnabled
        localAudioTrack?.enable(audioEnabled)
        // 오디오 버튼
        updateAudioButton()
    }

    private fun onEndCallClicked(view: View) {
        finish()
    }

    /**
     * stopAudioPlayback releases this instance, so the ring cannot be restarted on the same player
     * afterwards.
     */
    private val mediaPlayer = MediaPlayer()

    private fun hideStatusOverlay() {
        binding.nameLabel.visibility = View.GONE
        binding.statusLabel.visibility = View.GONE
        stopAudioPlayback()
    }

    /**
     * Puts the given string resource in nameLabel; statusLabel keeps the nickname set in onCreate.
     */
    private fun showStatusMessage(i: Int) {
        binding.nameLabel.setText(i)
        binding.statusLabel.visibility = View.VISIBLE
        binding.nameLabel.visibility = View.VISIBLE
    }

    private fun connectToRoom() {
        // listOfNotNull turns a null track into an empty list instead of a list holding null.
        val options =
            ConnectOptions.Builder(accessToken!!).roomName(roomName).audioTracks(listOfNotNull(localAudioTrack))
                .videoTracks(listOfNotNull(localVideoTrack)).build()
        room = Video.connect(this, options, roomListener)
    }

    /**
     * Stops and releases the player only while it is playing. Any exception is swallowed, so
     * repeated calls from hideStatusOverlay and onDestroy do not throw.
     */
    private fun stopAudioPlayback() {
        try {
            mediaPlayer.apply {
                if (isPlaying) {
                    stop()
                    release()
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Returns the first matching name in enumeration order; both finders throw when no camera
     * faces that way.
     */
    private fun findFrontCameraName() = camera2Enumerator.deviceNames.first { camera2Enumerator.isFrontFacing(it) }

    private fun findBackCameraName() = camera2Enumerator.deviceNames.first { camera2Enumerator.isBackFacing(it) }

    /**
     * The icon follows the capturer's current camera, so it must be called after any switchCamera.
     */
    private fun updateCameraButton() {
        val id =
            if (cameraCapturer!!.cameraId == findFrontCameraName()) kr.pelvara.common.R.drawable.ic_camera_front else kr.pelvara.common.R.drawable.ic_camera_back
        binding.avatarThree.setImageResource(id)
    }

    private fun updateVideoButton() {
        val id = if (videoEnabled) kr.pelvara.common.R.drawable.ic_videocam_on else kr.pelvara.common.R.drawable.ic_videocam_off
        binding.avatarTwo.setImageResource(id)
    }

    private fun updateAudioButton() {
        val id = if (audioEnabled) kr.pelvara.common.R.drawable.ic_mic_on else kr.pelvara.common.R.drawable.ic_mic_off
        binding.overlay.setImageResource(id)
    }
}

/** Rings the call sound in a loop on [mediaPlayer] (the face-talk and voice-talk screens, while they connect). */
internal fun android.app.Activity.playLoopingAudio(mediaPlayer: MediaPlayer) {
    // The raw resource opens as an asset file descriptor, and the player reads it by offset and
    // length.
    val fd = resources.openRawResourceFd(kr.pelvara.common.R.raw.call_sound)
    // The stream type has to be set before preparing; the voice-call stream follows the routing
    // that CallAudioRoute sets.
    mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
    // Looping and start wait for prepareAsync to finish, so the ring begins shortly after this
    // function returns.
    mediaPlayer.setOnPreparedListener { player ->
        player.isLooping = true
        player.start()
    }
    try {
        // The descriptor is closed once setDataSource has taken it; on IOException the player
        // stays unprepared and silent.
        mediaPlayer.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
        mediaPlayer.prepareAsync()
        fd.close()
    } catch (_: IOException) {

    }
}

/** Call audio on the loudspeaker in the VoIP mode, from creation until [restore] puts back what was set before. */
internal class CallAudioRoute(context: Context) {
    /**
     * The audio manager is read first, and both saved values are captured in property initialisers
     * before the init block changes them, so restore gets the settings from before the call.
     */
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val previousAudioMode = audioManager.mode
    private val previousSpeakerphoneOn = audioManager.isSpeakerphoneOn

    init {
        audioManager.isSpeakerphoneOn = true
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    /**
     * Resets the mode first and then speakerphone to the values saved at construction. restore
     * should run once, when the call ends.
     */
    fun restore() {
        audioManager.mode = previousAudioMode
        audioManager.isSpeakerphoneOn = previousSpeakerphoneOn
    }
}
