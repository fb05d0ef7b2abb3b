package audio

import android.app.Dialog
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/** Plays a voice message (the chat's audio rows) while it is shown; it closes at the end. */
class AudioPlayDialog() : DialogFragment() {
    // The uri travels in the arguments, so the dialog can be recreated after a rotation.
    constructor(uri: Uri) : this() { arguments = bundleOf("uri" to uri) }

    private val uri get() = requireArguments().getParcelable<Uri>("uri")!!
    private var player: MediaPlayer? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(uri.lastPathSegment).setNegativeButton(android.R.string.cancel, null).create()

    override fun onStart() {
        super.onStart()
        player = MediaPlayer.create(requireContext(), uri)?.apply {
            setOnCompletionListener { dismissAllowingStateLoss() }
            start()
        }
    }

    override fun onStop() {
        player?.release()
        player = null
        super.onStop()
    }
}
