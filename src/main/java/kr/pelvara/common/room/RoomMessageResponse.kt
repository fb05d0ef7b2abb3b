/*
 * Holds one room message as received from the server, with its content, sender flag, read state
 * and creation time; convertType turns the server message kind plus the sender flag into the
 * display type that RoomMessageDto.fromResponse stores.
 */
package kr.pelvara.common.room

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.chatting.Message

@Keep
data class RoomMessageResponse(
    val id: Long,
    val content: Content,
    val myMessage: Boolean,
    val type: MessageType,
    val read: Boolean,
    val createdAt: Date,
) {
    /**
     * Each kind maps to a ME_ or OTHER_ variant by myMessage, e.g. IMAGE_MESSAGE from someone else
     * gives OTHER_IMAGE; SYSTEM ignores the flag.
     */
    fun convertType(): Message.MessageType = when (type) {
        MessageType.MESSAGE -> if (myMessage) Message.MessageType.ME_TEXT else Message.MessageType.OTHER_TEXT
        MessageType.FACETALK_MESSAGE -> if (myMessage) Message.MessageType.ME_FACE_TALK else Message.MessageType.OTHER_FACE_TALK
        MessageType.VOICETALK_MESSAGE -> if (myMessage) Message.MessageType.ME_VOICE_TALK else Message.MessageType.OTHER_VOICE_TALK
        MessageType.IMAGE_MESSAGE -> if (myMessage) Message.MessageType.ME_IMAGE else Message.MessageType.OTHER_IMAGE
        MessageType.VIDEO_MESSAGE -> if (myMessage) Message.MessageType.ME_VIDEO else Message.MessageType.OTHER_VIDEO
        MessageType.AUDIO_MESSAGE -> if (myMessage) Message.MessageType.ME_AUDIO else Message.MessageType.OTHER_AUDIO
        MessageType.SYSTEM -> Message.MessageType.SYSTEM
    }
}
