/*
 * Turns the reply to the authentication request sent by ThreeDSAuthenticator.requestAuthentication
 * into a dispatch on the caller's AuthCallback. A successful reply is parsed with Gson, and its
 * transStatus selects frictionless success, a challenge, decoupled processing or rejection. Every
 * branch except the challenge dismisses the progress dialog, closes the transaction and finishes
 * the owner's activity. The challenge branch leaves the transaction and activity open for
 * ChallengeStatusHandler to close later. Transport errors and failures use the same teardown with
 * a null server transaction id.
 */
package com.brirara.android;

import org.emvco.threeds.core.AuthCallback;
import org.emvco.threeds.core.ChallengeParameters;
import org.emvco.threeds.core.TransStatus;

class AuthRequestResponseHandler implements ImageDownloader.MessageCallback {

    final ThreeDSAuthenticator owner;
    final AuthCallback callback;

    AuthRequestResponseHandler(ThreeDSAuthenticator threeDSAuthenticator, AuthCallback callback) {
        this.owner = threeDSAuthenticator;
        this.callback = callback;
    }

    @Override
    public void onError(Exception e) {
        // The dialog and transaction are released before the caller is told, and the activity is
        // finished last.
        owner.progressDialog.dismiss();
        owner.transaction.close();

        // Dispatch "error" to caller
        callback.error(null, e);
        owner.activity.finish();
    }

    @Override
    public void onSuccess(String response, String userInterface) {
        try {
            // A malformed body throws here and goes to the catch below, which routes it through
            // owner.handleError. The id taken from the reply replaces the one set in
            // startAuthentication.
            AuthenticationResponse challengeResponse2 = GsonHolder.get().fromJson(response, AuthenticationResponse.class);
            owner.serverTransactionId = challengeResponse2.getThreeDSServerTransId();
            // parseTransStatus returns null for any code outside its eight letters, so such a
            // reply falls into the final else branch and reaches notAuthenticated with a null
            // status.
            TransStatus status = owner.parseTransStatus(challengeResponse2.getTransStatus());

            if (status == TransStatus.Y || status == TransStatus.A || status == TransStatus.I) { //Frictionless, attempted or informational
                owner.progressDialog.dismiss();

                //Dispatch "authenticated" to caller
                callback.authenticated(owner.serverTransactionId, TransStatus.Y); //All statuses reported as Y
                owner.closeTransaction();

            } else if (status == TransStatus.C) {//Start challenge
                owner.progressDialog.dismiss();
                // The challenge parameters come from this same reply, and startChallenge attaches
                // a ChallengeStatusHandler that takes over teardown.
                ChallengeParameters cp = ThreeDSAuthenticator.toChallengeParameters(challengeResponse2);
                owner.startChallenge(cp, callback);

            } else if (status == TransStatus.D) {
                owner.progressDialog.dismiss();

                //Dispatch "decoupledAuthBeingPerformed" to caller
                callback.decoupledAuthBeingPerformed(owner.serverTransactionId, TransStatus.D);
                owner.closeTransaction();

            } else { //R, N, U or unknown status
                owner.progressDialog.dismiss();

                //Dispatch "notAuthenticated" to caller
                callback.notAuthenticated(owner.serverTransactionId, status);
                owner.closeTransaction();
            }

            // Only a C reply keeps the activity alive, because the challenge runs on it; a Y, A,
            // I, D, R or N reply finishes it here.
            if (status != TransStatus.C) {
                owner.activity.finish();
            }
        } catch(Exception e) {
            owner.handleError(e, callback);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Same teardown order as onError, also with a null id.
        owner.progressDialog.dismiss();
        owner.transaction.close();

        // Dispatch "error" to caller
        callback.error(null, e);
        owner.activity.finish();
    }
}
