// Stand-in for Google Play Billing: told when the connection to the (local) billing service is set
// up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
