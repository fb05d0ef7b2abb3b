// Stand-in for Google's User Messaging Platform (UMP) consent SDK: consent info that updates at
// once without asking anyone; no consent form is ever available here.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentInformation {
    boolean isConsentFormAvailable();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
