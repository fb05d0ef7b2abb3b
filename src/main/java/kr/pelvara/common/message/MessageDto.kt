/*
 * Carries one received message row: its sender's id, gender, nickname and avatar, plus the content
 * and creation time.
 */
package kr.pelvara.common.message

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.gender.Gender

@Keep
data class MessageDto(val messageId: Long,
                      val userId: Long,
                      val gender: Gender,
                      val nickname: String,
                      val content: String,
                      val createdAt: Date,
                      val avatarLink: String?)
