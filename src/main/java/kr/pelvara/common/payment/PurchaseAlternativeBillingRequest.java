/*
 * Immutable holder for an alternative-billing purchase: product id, order id, amount and external
 * transaction token, set once in the constructor and read through getters.
 */
package kr.pelvara.common.payment;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * 대체 결제에 필요한 항목
 */
@Keep
public final class PurchaseAlternativeBillingRequest {
    private final String productId;
    private final String orderId;
    private final int amount;
    private final String externalTransactionToken;

    /**
     * productId and orderId throw when null. The token is not checked and may be null, and amount
     * has no range check.
     */
    public PurchaseAlternativeBillingRequest(String productId, String orderId, int amount, String externalTransactionToken) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.productId = productId;
        this.orderId = orderId;
        this.amount = amount;
        this.externalTransactionToken = externalTransactionToken;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final String getExternalTransactionToken() {
        return this.externalTransactionToken;
    }

    public final String getOrderId() {
        return this.orderId;
    }

    public final String getProductId() {
        return this.productId;
    }
}
