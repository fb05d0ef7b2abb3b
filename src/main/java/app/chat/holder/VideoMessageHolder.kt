/*
 * Binds a chat row for a video message. The card gets a fixed width from a dimension resource and
 * a height scaled by the video's aspect ratio, and the thumbnail is loaded into it with Glide.
 * Tapping the first image resends the message. Tapping the thumbnail opens VideoViewActivity with
 * the video's address and stored size.
 */
package app.chat.holder

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.CardImageBinding
import kr.pelvara.common.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import kr.pelvara.common.chatting.ChatMessageSender
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageAdapter
import kr.pelvara.common.utils.getDimension
import kr.pelvara.common.video.VideoViewActivity
import java.util.Date

class VideoMessageHolder(
    val activity: AppCompatActivity,
    val adapter: MessageAdapter,
    private val binding: CardImageBinding
) : BaseMessageHolder(binding.root, null, null, binding.firstImage, binding.titleText, binding.secondImage) {

    override fun bind(message: Message) {
        super.bind(message)

        // Set chat message ratio according to media size
        val video = message.video

        val size = activity.getDimension(R.dimen.video_message_width)
        // The !! throws if the message carries no video. Example: a 1280×720 video with a 300 px
        // width gives 720 × 300 / 1280 = 168.75, which toInt below truncates to 168 px.
        val height = video!!.height * size / video.width

        // Both sides are set on every bind because a recycled card may have been sized for a video
        // of a different shape.
        binding.card.layoutParams.width = size.toInt()
        binding.card.layoutParams.height = height.toInt()

        // Clearing the view cancels any earlier Glide request for it. This way a recycled row does
        // not show or receive the previous video's thumbnail.
        Glide.with(activity).clear(binding.image)

        Glide.with(activity).load(video.thumbnailUrl)
            .into(binding.image)

        binding.firstImage.setOnClickListener {
            onResend(message, this, it)
        }

        binding.image.setOnClickListener {
            onVideoClick(message, this, it)
        }
    }

    companion object {

        /**
         * The row is marked as sending, not failed and re-dated, then redrawn before sendVideo
         * starts in the activity's lifecycleScope. The callback redraws it again with the result.
         */
        private fun onResend(message: Message, holder: VideoMessageHolder, view: View) {
            message.isSending = true
            message.isFailed = false
            message.date = Date()
            holder.adapter.updateMessage(message)

            holder.activity.lifecycleScope.launch {
                ChatMessageSender.sendVideo(holder.activity, message) {
                    holder.adapter.updateMessage(message)
                }
            }
        }

        private fun onVideoClick(message: Message, holder: VideoMessageHolder, view: View) {

            // This reads the video when the tap happens rather than at bind time. The !! below
            // throws if the message has no video.
            val video = message.video
            holder.activity.apply {
                // The player gets the stored width and height along with the URL, so it can size
                // itself before the video loads.
                // The player reads the url as a Uri.
                startActivity(Intent(this, VideoViewActivity::class.java).apply {
                    putExtra("key.video.url", video!!.uri)
                    putExtra("key.video.width", video.width)
                    putExtra("key.video.height", video.height)
                })
            }
        }
    }
}
