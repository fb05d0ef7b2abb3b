/*
 * Flattens a server room message for the chat screen: fromResponse copies text, read flag,
 * timestamp and room name, takes the side-aware type from convertType, and lets
 * MediaDto.fromContent fill the media fields.
 */
package kr.pelvara.common.room

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.chatting.Message

@Keep
data class RoomMessageDto(
    val message: String? = null,
    val media: MediaDto? = null,
    val type: Message.MessageType,
    val read: Boolean = false,
    val sendAt: Date,
    val twilioRoomName: String? = null,
) {

    companion object {
        fun fromResponse(message: RoomMessageResponse): RoomMessageDto =
            RoomMessageDto(
                message = message.content.message,
                media = MediaDto.fromContent(message.content),
                type = message.convertType(),
                read = message.read,
                sendAt = message.createdAt,
                twilioRoomName = message.content.twilioRoomName,
            )
    }

    @Keep
    data class MediaDto(
        val path: String,
        val thumbPath: String? = null,
        val width: Int? = 0,
        val height: Int? = 0,
    ) {
        companion object {
            /**
             * Path takes the first URL set among image, video and audio, else an empty string;
             * thumbnail prefers the image URL over the video thumbnail, and width and height
             * prefer full size over thumbnail size.
             */
            fun fromContent(content: Content) = MediaDto(
                path = content.imageUrl ?: content.videoUrl ?: content.audioUrl ?: "",
                thumbPath = content.imageUrl ?: content.videoThumbUrl,
                width = content.width ?: content.thumbWidth,
                height = content.height ?: content.thumbHeight,
            )
        }
    }
}
