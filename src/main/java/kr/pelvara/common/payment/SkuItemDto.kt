package kr.pelvara.common.payment

import androidx.annotation.Keep
import com.android.billingclient.api.ProductDetails

/**
 * One in-app product (GET /api/v2/payments/skunames). [details] is filled in from Play Billing
 * after the list is loaded.
 */
@Keep
data class SkuItemDto(
    val skuName: String,
    val formatAmount: String,
    val isTimeType: Boolean,
    val basePriceKrw: Long,
) {
    @Transient
    lateinit var details: ProductDetails
}
