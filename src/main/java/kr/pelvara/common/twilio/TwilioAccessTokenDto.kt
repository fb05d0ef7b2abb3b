/*
 * Wraps one non-null token string in a data class that @Keep protects from code shrinking.
 */
package kr.pelvara.common.twilio

import androidx.annotation.Keep

@Keep
data class TwilioAccessTokenDto(val token :String)
