/*
 * Push payload for notices; its text becomes a system chat message with the current time.
 */
package kr.pelvara.common.fcm.dto

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.chatting.Message

@Keep
data class NoticeFcmDto
	(
	val countryCode: String,
	val message: String
	) : AbstractFcmDto()
{
	override fun getChatMessage() = Message(message, Message.MessageType.SYSTEM, createdAt = Date())
}
