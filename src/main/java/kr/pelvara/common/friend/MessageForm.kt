/*
 * Request body pairing a recipient user id with the message text.
 */
package kr.pelvara.common.friend

import androidx.annotation.Keep

@Keep
data class MessageForm(
  val otherUserId: Long,
  val content: String
)
