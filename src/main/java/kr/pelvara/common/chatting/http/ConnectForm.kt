/*
 * Pairs a gender with a preferred gender; @Keep keeps build-time code shrinking from removing this
 * class.
 */
package kr.pelvara.common.chatting.http

import androidx.annotation.Keep

@Keep
data class ConnectForm(
    val gender: String,
    val preferGender: String
)
