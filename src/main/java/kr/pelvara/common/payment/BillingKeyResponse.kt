/*
 * Wraps a single registered flag; @Keep keeps its member name through code shrinking.
 */
package kr.pelvara.common.payment

import androidx.annotation.Keep

@Keep
data class BillingKeyResponse(val registered: Boolean)
