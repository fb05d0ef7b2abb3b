/*
 * Binds a chat row for a call message. Tapping the left icon resends the message, and tapping the
 * primary text asks for permissions, then opens a voice-talk description dialog for the message's
 * room. The handlers live in the companion object and reach the activity, adapter and permission
 * requester through the holder that is passed in.
 */
package app.chat.holder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.IconTextItemBinding2
import app.chat.util.DialogHelper
import util.PermissionRequester
import kr.pelvara.common.R
import cg.VoicetalkDescriptionFragment
import kotlinx.coroutines.launch
import kr.pelvara.common.chatting.ChatMessageSender
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageAdapter
import kr.pelvara.common.utils.showToast
import java.util.Date

class CallMessageHolder(
    val activity: AppCompatActivity,
    val adapter: MessageAdapter,
    private val binding: IconTextItemBinding2,
    private val permissions: PermissionRequester
) : BaseMessageHolder(binding.root, null, null, binding.leftIcon, binding.secondaryText, binding.rightIcon) {
    /**
     * This runs on every bind. Each setOnClickListener call replaces the previous listener, so a
     * recycled holder always acts on the message bound last.
     */
    override fun bind(message: Message) {
        super.bind(message)

        binding.leftIcon.setOnClickListener {
            onResend(message, this, it)
        }

        binding.primaryText.setOnClickListener {
            onCallClick(this, message, it)
        }
    }

    companion object {

        /**
         * The message is marked as sending, its failed flag is cleared and it is stamped with the
         * current time. It is then redrawn before the send starts, so the row shows the pending
         * state at once.
         */
        private fun onResend(message: Message, holder: CallMessageHolder, view: View) {
            message.isSending = true
            message.isFailed = false
            message.date = Date()
            holder.adapter.updateMessage(message)

            // A voice-talk invite is resent as one; the callback redraws the row with the result.
            holder.activity.lifecycleScope.launch {
                ChatMessageSender.sendVoiceTalk(holder.activity, message) {
                    holder.adapter.updateMessage(message)
                }
            }
        }

        private fun onCallClick(holder: CallMessageHolder, message: Message, view: View) {
            holder.permissions.request { granted ->
                if (!granted) {
                    holder.activity.showToast(R.string.permission_denied)
                    return@request
                }

                val head = VoicetalkDescriptionFragment().apply {
                    setFree(true)
                    // The !! throws a NullPointerException if the message has no room name.
                    setRoomName(message.roomName!!)
                }
                DialogHelper.showDialog(holder.activity, head, "twilioVoicetalkDescriptionDialog")
            }
        }
    }
}
