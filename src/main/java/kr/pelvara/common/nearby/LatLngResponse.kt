/*
 * Holds one latitude and longitude pair; @Keep stops code shrinking from renaming it.
 */
package kr.pelvara.common.nearby

import androidx.annotation.Keep

@Keep
data class LatLngResponse(
    val latitude: Double,
    val longitude: Double
)
