/*
 * Receives the end of a challenge started by ThreeDSAuthenticator.startChallenge and reports it on
 * the caller's AuthCallback. Each of the five outcomes closes the owner's transaction, makes one
 * dispatch carrying owner.serverTransactionId and then finishes the owner's activity, in that
 * order. Protocol and runtime errors are flattened into a multi-line text wrapped in an
 * SDKRuntimeException with the generic SDK error code, while a timeout gets its own timed-out
 * code.
 */
package com.brirara.android;

import org.emvco.threeds.core.AuthCallback;
import org.emvco.threeds.core.ChallengeStatusReceiver;
import org.emvco.threeds.core.CompletionEvent;
import org.emvco.threeds.core.ErrorMessage;
import org.emvco.threeds.core.ProtocolErrorEvent;
import org.emvco.threeds.core.RuntimeErrorEvent;
import org.emvco.threeds.core.TransStatus;
import org.emvco.threeds.core.exceptions.SDKRuntimeException;

class ChallengeStatusHandler implements ChallengeStatusReceiver {

    final ThreeDSAuthenticator owner;
    final AuthCallback callback;

    ChallengeStatusHandler(ThreeDSAuthenticator threeDSAuthenticator, AuthCallback callback) {
        this.owner = threeDSAuthenticator;
        this.callback = callback;
    }

    @Override
    public void cancelled() {
        // Cancellation is reported through cancelled rather than error, with the id set when the
        // transaction started.
        owner.transaction.close();

        // Dispatch "cancelled" to caller
        callback.cancelled(owner.serverTransactionId);
        owner.activity.finish();
    }

    @Override
    public void completed(CompletionEvent completionEvent) {
        owner.transaction.close();
        TransStatus status = owner.parseTransStatus(completionEvent.getTransactionStatus());
        // Dispatch "authenticated" or "notAuthenticated" to caller
        if (status == TransStatus.Y) {
            callback.authenticated(owner.serverTransactionId, TransStatus.Y);
        } else {
            callback.notAuthenticated(owner.serverTransactionId, status);
        }
        owner.activity.finish();
    }

    @Override
    public void protocolError(ProtocolErrorEvent protocolErrorEvent) {
        ErrorMessage error = protocolErrorEvent.getErrorMessage();
        // All six ErrorMessage fields are joined into one message, because the exception passed to
        // the caller carries only text, a code and a cause. String.format writes a null field as
        // the word null.
        String errorString = String.format("Error: Protocol error\nCode: %s \nDescription: %s \nDetails: %s \nComponent: %s \nMessageType: %s \nMessageVersion: %s",
                error.getErrorCode(),
                error.getErrorDescription(),
                error.getErrorDetails(),
                error.getErrorComponent(),
                error.getErrorMessageType(),
                error.getMessageVersionNumber());
        owner.transaction.close();
        callback.error(owner.serverTransactionId, new SDKRuntimeException(errorString, Error.GENERIC_SDK_ERROR.getCode(),null));
        owner.activity.finish();
    }

    @Override
    public void runtimeError(RuntimeErrorEvent runtimeErrorEvent) {
        // Only the code and message of the runtime event are kept, in the same line-per-field
        // layout as protocolError.
        String errorString = String.format("Error: Runtime error\nCode: %s \nDetails: %s",
                runtimeErrorEvent.getErrorCode(),
                runtimeErrorEvent.getErrorMessage());
        owner.transaction.close();
        callback.error(owner.serverTransactionId, new SDKRuntimeException(errorString, Error.GENERIC_SDK_ERROR.getCode(),null));
        owner.activity.finish();
    }

    @Override
    public void timedout() {
        owner.transaction.close();
        // This is the one outcome here with its own error code, so callers can tell a timeout
        // apart from other challenge errors.
        callback.error(owner.serverTransactionId, new SDKRuntimeException("Transaction was timed out.", Error.TRANSACTION_TIMED_OUT.getCode(),null));
        owner.activity.finish();
    }
}
