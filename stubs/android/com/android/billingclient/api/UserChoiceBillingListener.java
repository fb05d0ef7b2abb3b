// Stand-in for Google Play Billing: told when the user picks the developer's alternative billing
// in the user-choice dialog (the stand-in shows no such dialog, so only a test calls it).
package com.android.billingclient.api;

public interface UserChoiceBillingListener {
    void userSelectedAlternativeBilling(UserChoiceDetails userChoiceDetails);
}
