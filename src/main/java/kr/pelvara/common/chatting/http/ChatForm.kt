/*
 * Holds one message with its recipient id, recipient token, client type, nullable room id and an
 * encryption flag.
 */
package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

@Keep
data class ChatForm(
    val otherUserId: Long,
    val fcmOtherToken: String,
    val message: String,
    val otherClientType: String,
    val roomId: Long?,
    val encrypted: Boolean
)
