/*
 * Models an error response body carrying an optional, possibly null message.
 */
package kr.pelvara.common.http

import androidx.annotation.Keep

@Keep
data class ErrorDto (
    val message: String?
)
