/*
 * Wraps a single token string as a request, kept intact under shrinking by @Keep.
 */
package kr.pelvara.common.auth

import androidx.annotation.Keep

@Keep
data class AuthIdTokenRequest(
    val token: String
)
