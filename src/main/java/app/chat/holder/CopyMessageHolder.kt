/*
 * Shows a chat message's text in nameText and lets the user copy it through a long-press menu.
 * bind runs the base binding, fills the text and attaches a long-click listener. That listener
 * gives a short vibration and opens a MenuDialog built from the copy_message menu. When the copy
 * action is picked, it puts the content on the clipboard and confirms with a toast.
 */
package app.chat.holder

import android.content.Context
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ProfileItemBinding2
import app.chat.util.copyToClipboard
import app.chat.util.showDialog
import app.dialog.MenuDialog
import kr.pelvara.common.R
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.utils.showToastMessage

class CopyMessageHolder(
    val activity: AppCompatActivity,
    private val binding: ProfileItemBinding2
) : BaseMessageHolder(binding.root, binding.avatar, binding.emailText, null, binding.badge, null) {

    override fun bind(message: Message) {
        super.bind(message)

        binding.nameText.text = message.content
        // The View keeps one long-click listener, so rebinding this row to another message
        // replaces the old one with this message's.
        binding.nameText.setOnLongClickListener { onMessageLongClick(message, it) }
    }

    private fun onMessageLongClick(message: Message, view: View): Boolean {
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // A 5 millisecond pulse as feedback for the long press.
        vibrator.vibrate(5)

        activity.showDialog(MenuDialog(R.menu.copy_message) {
            if (it.actionId == R.id.action_copy) {
                val content = message.content
                content?.copyToClipboard(activity)

                // A null content skips both the copy above
                // and the toast below.
                if (content != null) activity.showToastMessage(activity.getString(R.string.copied_to_clipboard).format(content))
            }
        }, "CopyDialog")

        // Returning false leaves the long click unconsumed, as defined by
        // View.OnLongClickListener.
        return false
    }

}
