/*
 * Holds one latitude and longitude pair, with the same shape as LatLngResponse.
 */
package kr.pelvara.common.nearby

import androidx.annotation.Keep

@Keep
data class LocationUpdate(
    val latitude: Double,
    val longitude: Double
)
