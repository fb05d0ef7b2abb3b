// Stand-in for Firebase Auth: phone verification with no SMS sent. verifyPhoneNumber reports the
// code as sent (on the main thread); when a test registered a code for the number
// (FirebaseAuthSettings), it is then "auto-retrieved" as in Firebase. The verification id is the
// number itself.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

public class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String phone = options.phoneNumber;
        String code = options.auth.settings.codes.get(phone);
        // Nothing here calls onVerificationFailed; Firebase calls it, for instance, for an invalid
        // number.
        new Handler(Looper.getMainLooper()).post(() -> {
            options.callbacks.onCodeSent(phone, new ForceResendingToken());
            if (code != null) options.callbacks.onVerificationCompleted(new PhoneAuthCredential(phone, code));
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(com.google.firebase.FirebaseException exception);
    }
}
