// Stand-in for firebase-auth (not served by any registry here): phone verification that "sends"
// a random 6-digit code, keeps it readable through lastSentCode() (there is no SMS here), hands
// the caller a verification id through onCodeSent, and lets FirebaseAuth sign in only with that
// code.
package com.google.firebase.auth;

import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthProvider";
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Verification id -> code sent for it. */
    static final Map<String, String> sentCodes = new HashMap<>();
    private static String lastSentCode;

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    /** The code most recently "sent" by verifyPhoneNumber, or null when none was sent. */
    public static synchronized String lastSentCode() {
        return lastSentCode;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /**
     * Here the timeout is ignored and onVerificationCompleted is never called, unlike the Firebase
     * SDK, which can verify instantly or auto-retrieve the SMS code within that timeout and then
     * call onVerificationCompleted.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks) {
        if (phoneNumber == null || !phoneNumber.matches("\\+[0-9]{7,15}")) {
            executor.execute(() -> callbacks.onVerificationFailed(
                    new FirebaseAuthInvalidCredentialsException("The format of the phone number provided is incorrect.")));
            return;
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (PhoneAuthProvider.class) {
            sentCodes.put(verificationId, code);
            lastSentCode = code;
        }
        Log.i(TAG, "Verification code for " + phoneNumber + ": " + code);
        executor.execute(() -> callbacks.onCodeSent(verificationId, new ForceResendingToken()));
    }

    /** A resend: the token only asks for a new code, which every call here sends anyway. */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        verifyPhoneNumber(phoneNumber, timeout, unit, executor, callbacks);
    }

    static synchronized boolean checkCode(PhoneAuthCredential credential) {
        String sent = credential.verificationId == null ? null : sentCodes.get(credential.verificationId);
        if (sent == null || !sent.equals(credential.getSmsCode())) {
            return false;
        }
        sentCodes.remove(credential.verificationId);
        return true;
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }
}
