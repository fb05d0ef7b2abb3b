/*
 * Tells the screen whether management opens manageUrl or the store page.
 */
package kr.pelvara.common.setting.premium

import androidx.annotation.Keep

@Keep
data class SubscribeByTossBillingResponse(
    val subscribedByTossBilling: Boolean,
    val manageUrl: String
)
