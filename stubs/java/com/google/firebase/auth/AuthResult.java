// Stand-in for firebase-auth (not served by any registry here): the result of a successful
// sign-in; the app only checks that the sign-in task succeeded.
package com.google.firebase.auth;

public interface AuthResult {
}
