// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): told how a challenge ended.
package org.emvco.threeds.core;

public interface ChallengeStatusReceiver {

    void completed(CompletionEvent completionEvent);

    void cancelled();

    void timedout();

    void protocolError(ProtocolErrorEvent protocolErrorEvent);

    void runtimeError(RuntimeErrorEvent runtimeErrorEvent);
}
