/*
 * Request holding one ad impression's revenue, with the value in micros as a Long.
 */
package kr.pelvara.common.ad

import androidx.annotation.Keep

@Keep
data class AdmobImpressionLevelRevenueRequest(
    val precisionType: Int,
    val currencyCode: String,
    val valueMicros: Long,
    val adType: String,
)
