// Stand-in for Firebase Auth: test settings. As in Firebase, a test registers the SMS code that a
// phone number "receives"; without one, no code ever arrives and no sign-in succeeds.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuthSettings {
    final Map<String, String> codes = new HashMap<>();

    FirebaseAuthSettings() {
    }

    public void setAutoRetrievedSmsCodeForPhoneNumber(String phoneNumber, String smsCode) {
        codes.put(phoneNumber, smsCode);
    }
}
