package mail

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.chat.util.ServiceLocator
import kotlinx.coroutines.launch
import java.io.IOException
import kr.pelvara.common.friend.MessageForm
import kr.pelvara.common.ranchatuser.RanchatUserDto

/**
 * Writes one mail to [userId] (POST /api/v2/messages); blank text is not sent. Opened by
 * ProfileDialog with the sender's own [user].
 */
class SendMailDialog : DialogFragment() {
    var userId: Long = 0
    var user: RanchatUserDto? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext())
        return AlertDialog.Builder(requireContext()).setView(input)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create().apply {
                setOnShowListener { getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { send(input.text.toString()) } }
            }
    }

    private fun send(text: String) {
        if (text.isBlank()) return
        lifecycleScope.launch {
            val sent = try {
                ServiceLocator.apiService.sendMessage(MessageForm(userId, text.trim())).isSuccessful
            } catch (e: IOException) {
                false
            }
            if (sent) dismiss()
        }
    }
}
