// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): a challenge that ended with a
// protocol error message.
package org.emvco.threeds.core;

public class ProtocolErrorEvent {

    private final ErrorMessage errorMessage;

    public ProtocolErrorEvent(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }
}
