/*
 * Pairs a user's coordinates with their id, nickname, avatar link, gender, a distance value and a
 * sign time.
 */
package kr.pelvara.common.nearby

import androidx.annotation.Keep
import java.util.Date
import kr.pelvara.common.gender.Gender

@Keep
data class LocationResponse(
    val latitude: Double,
    val longitude: Double,

    val userId: Long,
    val nickname: String,
    val avatarLink: String,
    val gender: Gender,

    val distance: Double,

    val signedAt: Date
)
