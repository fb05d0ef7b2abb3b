// Stand-in for Google Play Billing: told the outcome of a purchase flow, with the purchases it
// made (if any).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
