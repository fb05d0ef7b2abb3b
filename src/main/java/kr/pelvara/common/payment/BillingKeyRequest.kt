/*
 * Bundles a customer key and an auth key as two required, non-null strings.
 */
package kr.pelvara.common.payment

import androidx.annotation.Keep

@Keep
data class BillingKeyRequest(val customerKey: String, val authKey: String)
