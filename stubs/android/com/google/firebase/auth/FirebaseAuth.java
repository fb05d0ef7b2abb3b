// Stand-in for Firebase Auth: signs in with a phone credential only when its code is the one a
// test registered for that number (FirebaseAuthSettings); otherwise the code is wrong.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    final FirebaseAuthSettings settings = new FirebaseAuthSettings();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof PhoneAuthCredential) {
            PhoneAuthCredential phone = (PhoneAuthCredential) credential;
            String expected = settings.codes.get(phone.phoneNumber);
            if (expected != null && expected.equals(phone.getSmsCode())) {
                FirebaseUser user = new FirebaseUser(phone.phoneNumber);
                // Already complete when returned; Firebase completes it after a server round trip.
                return Tasks.forResult(() -> user);
            }
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_VERIFICATION_CODE", "The SMS verification code is invalid."));
    }
}
