/*
 * Holds one matching history entry; gender defaults to MALE when omitted, and avatarLink may be
 * null.
 */
package kr.pelvara.common.matching

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.gender.Gender

@Keep
data class MatchingHistoryDto (
    val userId: Long,
    val nickname: String,
    val gender: Gender = Gender.MALE,
    val createdAt: Date,
    val avatarLink: String?
)
