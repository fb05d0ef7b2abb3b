/*
 * Binds a photo chat message as a card sized from the attachment's aspect ratio, with a thumbnail
 * loaded by Glide. titleText is shown only for animated attachments. Tapping firstImage resends
 * the message through ChatMessageSender.sendImage, refreshing the row before and after the send.
 * Tapping the thumbnail opens PhotoViewActivity with the attachment uri.
 */
package app.chat.holder

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.CardItemBinding2
import kr.pelvara.common.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import kr.pelvara.common.chatting.ChatMessageSender
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageAdapter
import kr.pelvara.common.photo.PhotoViewActivity
import kr.pelvara.common.utils.getDimension
import java.util.Date

class PhotoMessageHolder(
    val activity: AppCompatActivity,
    val adapter: MessageAdapter,
    private val binding: CardItemBinding2
) : BaseMessageHolder(
    binding.root, null, null, binding.firstImage, binding.subtitleText, binding.secondImage) {

    override fun bind(message: Message) {
        super.bind(message)

        val attachment = message.attachment

        // Scale the preview to a fixed width, keeping the image's aspect ratio
        val width = activity.getDimension(R.dimen.chat_photo_width)
        // Example: a 1000 by 500 attachment with a 200 chat_photo_width gives 500 * 200 / 1000 =
        // 100. The attachment must be non-null, or !! throws.
        val height = attachment!!.height * width / attachment.width

        // toInt drops any fractional pixel.
        binding.card.layoutParams.width = width.toInt()
        binding.card.layoutParams.height = height.toInt()

        binding.titleText.visibility = if (attachment.isAnimated) View.VISIBLE else View.GONE

        // Clearing first cancels a pending load left on this recycled view, so an older image
        // cannot land on the new message.
        Glide.with(activity).clear(binding.thumbnail)
        Glide.with(activity).load(attachment.uri).into(binding.thumbnail)
        binding.firstImage.setOnClickListener(message.resendCallback())
        binding.thumbnail.setOnClickListener(message.photoCallback())
    }

    private fun Message.resendCallback(): View.OnClickListener = View.OnClickListener {
        sending = true
        failed = false
        time = Date()

        adapter.updateMessage(this)
        activity.lifecycleScope.launch {
            // The callback refreshes the row once more after sendImage reports back.
            ChatMessageSender.sendImage(activity, this@resendCallback) {
                adapter.updateMessage(this@resendCallback)
            }
        }
    }

    private fun Message.photoCallback(): View.OnClickListener = View.OnClickListener {
        val intent = Intent(activity, PhotoViewActivity::class.java)
        // The viewer gets the uri under the key key.photo.path, and the tap throws if the message
        // has lost its attachment.
        intent.putExtra("key.photo.path", this.attachment!!.uri)
        activity.startActivity(intent)
    }

}
