// Stand-in for firebase-auth (not served by any registry here): the failure of a sign-in whose
// verification code does not match the code that was sent.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
