// Stand-in for Google's User Messaging Platform (UMP) consent SDK: the consent form's dismissal
// listener (the stand-in never shows a form).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
