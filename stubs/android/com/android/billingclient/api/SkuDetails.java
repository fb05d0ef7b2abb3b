// Stand-in for Google Play Billing: a SKU's details (older API). The stand-in client answers with
// the SKU that was asked for and no price (an empty string).
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;

    SkuDetails(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return "";
    }
}
