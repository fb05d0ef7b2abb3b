/*
 * Wraps one AuthType value, and @Keep stops shrinking from removing or renaming it.
 */
package kr.pelvara.common.auth

import androidx.annotation.Keep

@Keep
data class AuthTypeProperty(
    val authType: AuthType,
)
