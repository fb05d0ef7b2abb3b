/*
 * Carries two integer prices, faceTalkPrice and voiceTalkPrice, with no range or sign checks.
 */
package kr.pelvara.common.twilio

import androidx.annotation.Keep

@Keep
data class TwilioPropertyDto(
    val faceTalkPrice: Int,
    val voiceTalkPrice: Int,
)
