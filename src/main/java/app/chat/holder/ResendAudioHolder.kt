/*
 * Binds an audio chat message row. Tapping the title opens an AudioPlayDialog for the attachment
 * uri, and the resend icon retries the upload. A retry sets sending true, failed false and time to
 * now, then refreshes the row through the adapter. It then calls ChatMessageSender.sendAudio in
 * the activity's lifecycleScope, whose callback refreshes the row again.
 */
package app.chat.holder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.IconTextRowBinding
import app.chat.util.showDialog
import audio.AudioPlayDialog
import kotlinx.coroutines.launch
import kr.pelvara.common.chatting.ChatMessageSender
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageAdapter
import java.util.Date

class ResendAudioHolder(
    val activity: AppCompatActivity,
    val adapter: MessageAdapter,
    private val binding: IconTextRowBinding
) : BaseMessageHolder(
    binding.root, null, null, binding.iconView, binding.subtitleView, binding.secondaryIconView) {

    override fun bind(message: Message) {
        super.bind(message)

        // The resend button is only shown for messages that failed to send
        binding.iconView.visibility = if (message.failed) View.VISIBLE else View.GONE
        // The listener is attached even while the icon is hidden, but a GONE view cannot be
        // tapped, so it only fires for failed messages.
        binding.iconView.setOnClickListener(message.resendCallback())

        binding.titleView.setOnClickListener(message.audioCallback())

    }

    private fun Message.audioCallback(): View.OnClickListener = View.OnClickListener {
        // A message without an attachment throws here on tap, not at bind time.
        val attachment = this.attachment!!
        val audioPlayDialog = AudioPlayDialog(attachment.uri)
        activity.showDialog(audioPlayDialog, "AudioPlayDialog")
    }

    private fun Message.resendCallback(): View.OnClickListener = View.OnClickListener {
        sending = true
        failed = false
        time = Date()

        adapter.updateMessage(this)
        activity.lifecycleScope.launch {
            ChatMessageSender.sendAudio(activity, this@resendCallback) {
                adapter.updateMessage(this@resendCallback)
            }
        }
    }
}
