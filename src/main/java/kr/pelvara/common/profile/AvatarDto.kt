/*
 * Holds an avatar's id, link and gender as plain immutable data.
 */
package kr.pelvara.common.profile

import androidx.annotation.Keep
import kr.pelvara.common.gender.Gender

@Keep
data class AvatarDto(
    val id: Long,
    val link: String,
    val gender: Gender,
)
