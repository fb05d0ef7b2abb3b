/*
 * Holds search coordinates plus a gender that stays null unless the caller passes one.
 */
package kr.pelvara.common.nearby

import androidx.annotation.Keep
import kr.pelvara.common.gender.Gender

@Keep
data class LocationSearch(
    val latitude: Double,
    val longitude: Double,

    val gender: Gender? = null
)
