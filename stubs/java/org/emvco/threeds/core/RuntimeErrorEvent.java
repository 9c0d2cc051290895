// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): a challenge that ended with a
// runtime error (code and message).
package org.emvco.threeds.core;

public class RuntimeErrorEvent {

    private final String errorCode;
    private final String errorMessage;

    public RuntimeErrorEvent(String errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
