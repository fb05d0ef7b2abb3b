/*
 * Shows a bottom sheet that records a microphone clip, lets the user play it back, and passes the
 * file to a callback on confirm. A state machine of inner AudioStatus classes drives the single
 * image button: Idle goes to Recording, Recording to Ready, Ready to Playback, and Playback
 * returns to Ready on a tap or when the clip ends. Each state sets up its UI and media object in
 * onStart, which runs from the base constructor. It frees them in onRelease, which advance calls
 * before building the next state. States share the file through recordedFile, and dismissing
 * releases the current state.
 */
package audio

import android.content.DialogInterface
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.util.Log
import android.view.View
import ui.bottomsheet.BaseBottomSheetFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.binding.RoundableLayoutBinding
import kr.pelvara.common.utils.showToast
import java.io.File
import java.io.IOException
import app.res.AppDrawables
import app.res.StringIds
import util.createRecordFile
import app.chat.util.launchInScope

/**
 * onRecordListener receives the recorded file only when confirm is tapped and that file exists on
 * disk.
 */
class  AudioRecordDialog(private val onRecordListener: (File) -> Unit) :
   BaseBottomSheetFragment<RoundableLayoutBinding>(BindingInflater) {

   /**
    * RecordingStatus sets this to a fresh file each time recording starts; it stays null until the
    * first recording.
    */
   private var recordedFile: File? = null

   /**
    * Replaced on every advance; the inner state classes write to it directly.
    */
   private lateinit var audioStatus: AudioStatus

   override fun onViewCreated(view: View, bundle: Bundle?) {
      super.onViewCreated(view, bundle)

      audioStatus = IdleStatus()
      // onStart already ran in the constructor and runs once more here
      audioStatus.onStart()

      // Each tap moves the state machine one step, and from the first tap on the title is swapped
      // for the elapsed-time ticker.
      binding.imageButton.setOnClickListener {
         audioStatus.advance()
         binding.titleText.visibility = View.GONE
         binding.ticker.visibility = View.VISIBLE
      }

      binding.firstButton.setOnClickListener {
         dismiss()
      }

      binding.secondButton.setOnClickListener {
         recordedFile?.let {
            if (it.exists()) onRecordListener.invoke(it)
         }
         dismiss()
      }
   }

   /**
    * Releases the recorder or player of whichever state is active, so nothing keeps running after
    * the sheet closes.
    */
   override fun onDismiss(dialog: DialogInterface) {
      super.onDismiss(dialog)
      audioStatus.onRelease()
   }

   private fun updateConfirmEnabled(isEnabled: Boolean) {
      binding.secondButton.isEnabled = isEnabled
   }

   //
   //  State
   //
   abstract inner class AudioStatus {

      abstract fun onStart()

      open fun onRelease() {}
      /**
       * Frees the current state's resources first; subclasses call this before constructing the
       * next state, whose init immediately runs its onStart.
       */
      open fun advance() {
         onRelease()
      }

      /**
       * Runs the subclass onStart during construction, so assigning a new state to audioStatus
       * already starts it.
       */
      init {
         onStart()
      }
   }

   //
   //  READY TO CHECK & PLAY
   //
   inner class ReadyStatus : AudioStatus() {
      override fun onStart() {
         binding.imageButton.setImageResource(AppDrawables.playIcon)
         updateConfirmEnabled(true)
      }

      override fun advance() {
         super.advance()
         audioStatus = PlaybackStatus()
      }

   }

   //
   //  AUDIO PLAYING...
   //
   inner class PlaybackStatus : AudioStatus() {
      private lateinit var mediaPlayer: MediaPlayer
      private var playbackJob: Job? = null
      /**
       * Counts seconds for the ticker; starting at 1 means the first update, one second in, shows
       * 00:01, and a value of 75 shows 01:15.
       */
      private var progress = 1

      override fun onRelease() {
         super.onRelease()
         mediaPlayer.release()
         playbackJob?.cancel()
      }

      override fun onStart() {
         binding.ticker.text = "00:00"
         updateConfirmEnabled(true)
         playbackJob = launchInScope {
            delay(1000)
            while(true) {
               binding.ticker.text = String.format(
                  "%02d:%02d",
                  progress / 60,
                  progress % 60
               )
               ++progress
               delay(1000)
            }
         }
         binding.imageButton.setImageResource(AppDrawables.stopIcon)
         try {
            mediaPlayer = MediaPlayer()
            // Playback is reached only through Ready, which follows Recording, so recordedFile has
            // been set by then.
            mediaPlayer.setDataSource(recordedFile!!.path)
            mediaPlayer.prepare()
            mediaPlayer.setOnPreparedListener {
               mediaPlayer.start()
            }
            // When the clip finishes, playback returns to Ready just as a tap would.
            mediaPlayer.setOnCompletionListener {
               advance()
            }
         } catch (e: IOException) {
            Log.e("AudioRecordDialog", "prepare() failed")
         }
      }

      override fun advance() {
         super.advance()
         audioStatus = ReadyStatus()
      }
   }

   //
   //  AUDIO RECORDING...
   //
   inner class RecordingStatus : AudioStatus() {
      private lateinit var mediaRecorder: MediaRecorder
      private var recordingJob: Job? = null
      /**
       * Same seconds counter as in playback, restarting at 1 for every new recording.
       */
      private var progress = 1

      /**
       * stop throws when nothing was recorded or the recorder never started, so it is guarded
       * and release still runs afterwards.
       */
      override fun onRelease() {
         super.onRelease()
         recordingJob?.cancel()
         try {
            mediaRecorder.stop()
         } catch (e: Exception) {
            e.printStackTrace()
         } finally {
            mediaRecorder.release()
         }
      }

      override fun onStart() {

         binding.ticker.text = "00:00"

         // Confirm stays disabled while recording and is enabled again when Ready starts.
         updateConfirmEnabled(false)
         binding.imageButton.setImageResource(AppDrawables.stopIcon)

         recordedFile = createRecordFile()
         mediaRecorder = MediaRecorder()
         mediaRecorder.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
            setOutputFile(recordedFile!!.path)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(128000)
            setAudioSamplingRate(44100)

            try {
               prepare()
               start()
            } catch (e: Exception) {
               Log.e("AudioRecordDialog", "prepare() failed")

               context!!.showToast(StringIds.recordFailed)
               // On failure the recorder is released and the method returns before the ticker job
               // is launched.
               onRelease()
               return
            }
         }

         recordingJob = launchInScope {
            delay(1000)
            while(true) {
               binding.ticker.text = String.format(
                  "%02d:%02d",
                  progress / 60,
                  progress % 60
               )
               ++progress
               delay(1000)
            }
         }
      }

      override fun advance() {
         super.advance()
         audioStatus = ReadyStatus()
      }
   }

   //
   //  IDLE
   //
   inner class IdleStatus : AudioStatus() {
      override fun onStart() {
         updateConfirmEnabled(false)
         binding.imageButton.setImageResource(AppDrawables.recordIcon)
      }
      /**
       * The first tap leaves Idle and begins recording.
       */
      override fun advance() {
         super.advance()
         audioStatus = RecordingStatus()
      }
   }


}
