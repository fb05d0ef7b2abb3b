/*
 * Immutable search quota values, kept from being removed or renamed by @Keep.
 */
package kr.pelvara.common.friend

import androidx.annotation.Keep

@Keep
data class SearchProperty(val hour: Int, val maxCount: Int, val remainCount: Int,
                          val searchPoint: Int, val currentPoint: Int, val premium: Boolean)
