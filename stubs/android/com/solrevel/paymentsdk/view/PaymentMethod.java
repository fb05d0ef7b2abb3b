// Stand-in for the payment widget SDK's payment-method view (a plain WidgetView showing the amount)
// and its PaymentInfo, the order a payment is requested for.
package com.solrevel.paymentsdk.view;

import android.content.Context;
import android.util.AttributeSet;

public final class PaymentMethod extends WidgetView {
    public PaymentMethod(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, null);
    }

    @Override
    protected String getWidgetName() {
        return "paymentMethods";
    }

    public final void render(String clientKey, String customerKey, Amount amount) {
        renderWidgetWithDefaults(this, clientKey, customerKey, amount.getValue() + " " + amount.getCurrency(), null, null, 0, null);
    }

    public static final class PaymentInfo {
        private final String orderId;
        private final String orderName;

        public PaymentInfo(String orderId, String orderName) {
            this.orderId = orderId;
            this.orderName = orderName;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderName() {
            return orderName;
        }
    }
}
