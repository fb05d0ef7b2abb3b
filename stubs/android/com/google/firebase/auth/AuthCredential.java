// Stand-in for Firebase Auth: something to sign in with.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
