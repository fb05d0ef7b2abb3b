/*
 * Binds a chat row for a text message. It shows the body, resends the message when the first image
 * is tapped, and opens a copy menu when the title is long-pressed. Choosing copy puts the body on
 * the clipboard and shows a confirmation toast. As in the other holders, the companion handlers
 * take the holder as a parameter to reach its activity and adapter.
 */
package app.chat.holder

import android.content.Context
import android.os.Vibrator
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.ImageTextBinding
import app.chat.util.DialogHelper
import app.chat.util.copyToClipboard
import app.dialog.ActionItem
import app.dialog.MenuDialog
import kr.pelvara.common.R
import kotlinx.coroutines.launch
import kr.pelvara.common.chatting.ChatMessageSender
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageAdapter
import kr.pelvara.common.utils.showToastMessage
import java.util.Date

class TextMessageHolder(
    val activity: AppCompatActivity,
    val adapter: MessageAdapter,
    private val binding: ImageTextBinding
) : BaseMessageHolder(binding.root, null, null, binding.firstImage, binding.subtitleText, binding.secondImage) {

    override fun bind(message: Message) {
        super.bind(message)

        binding.titleText.text = message.body

        binding.firstImage.setOnClickListener {
            onResend(message, this, it)
        }

        binding.titleText.setOnLongClickListener {
            onCopyLongClick(this, message, it)
        }
    }

    companion object {

        /**
         * This follows the same order as the other holders. The message is marked as sending and
         * not failed, re-dated and redrawn first. Then sendText runs in the activity's
         * lifecycleScope, and its callback redraws the row with the outcome.
         */
        private fun onResend(message: Message, holder: TextMessageHolder, view: View) {
            message.isSending = true
            message.isFailed = false
            message.date = Date()
            holder.adapter.updateMessage(message)

            holder.activity.lifecycleScope.launch {
                ChatMessageSender.sendText(holder.activity, message) {
                    holder.adapter.updateMessage(message)
                }
            }
        }

        private fun onCopyLongClick(holder: TextMessageHolder, message: Message, view: View): Boolean {

            // This gives a 5 ms vibration as feedback that the long press was registered, before
            // the menu appears.
            val vibe = holder.activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibe.vibrate(5)

            // This is a local function, passed as a function reference to MenuDialog. It acts only
            // on the copy item and ignores any other menu item.
            fun onCopy(item: ActionItem) {
                if (item.actionId == R.id.copy) {
                    val mbody = message.body
                    mbody?.let {
                        it.copyToClipboard(holder.activity)
                    }

                    val str = holder.activity.getString(R.string.copied_to_clipboard)
                    // Reached even when the body is null; the toast is skipped then, so only a
                    // message with a body is shown
                    // copied.
                    val body = mbody ?: return

                    // If the resource contains a %s placeholder, the body fills it. If it has
                    // none, String.format returns the text unchanged.
                    val msg = String.format(str, body)

                    holder.activity.showToastMessage(msg)
                }
            }

            DialogHelper.showDialog(
                holder.activity,
                MenuDialog(R.menu.message_copy, ::onCopy),
                "CopyDialog"
            )
            // Returning false leaves the long press unconsumed, so the view's default handling,
            // such as a click on release, can still run.
            return false
        }
    }
}
