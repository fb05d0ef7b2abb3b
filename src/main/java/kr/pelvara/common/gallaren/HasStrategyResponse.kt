/*
 * Response holding a single flag for whether a strategy exists.
 */
package kr.pelvara.common.gallaren

import androidx.annotation.Keep

@Keep
data class HasStrategyResponse(
    val hasStrategy: Boolean,
)
