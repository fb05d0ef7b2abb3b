/*
 * Single-field holder for a distance string, kept from code shrinking by @Keep.
 */
package kr.pelvara.common.widget.dialog

import androidx.annotation.Keep

@Keep
data class DistanceResponse(
    val distance: String
)
