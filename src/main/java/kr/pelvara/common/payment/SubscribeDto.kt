/*
 * Carries one product id, its default plan and all plan names.
 */
package kr.pelvara.common.payment

import androidx.annotation.Keep

@Keep
data class SubscribeDto(
    val productId: String,
    val defaultPlan: String,
    val plans: List<String>,
)
