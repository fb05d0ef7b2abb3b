/*
 * Immutable bundle of integer prices, rates and point amounts, with @Keep stopping shrinking from
 * removing or renaming it.
 */
package kr.pelvara.common

import androidx.annotation.Keep

@Keep
data class PointProperty(
    val faceTalkPrice: Int,
    val voiceTalkPrice: Int,
    val bulkMessagePrice: Int,
    val premiumRewardPoint: Int,
    val premiumMediaTalkDiscountRate: Int,
    val billingCardAdditionalPercent: Int,
    val cardGenerationPoint: Int,
)
