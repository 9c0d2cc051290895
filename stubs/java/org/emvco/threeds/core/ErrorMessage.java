// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): a 3DS protocol error message.
package org.emvco.threeds.core;

public class ErrorMessage {

    private final String errorCode;
    private final String errorDescription;
    private final String errorDetails;
    private final String errorComponent;
    private final String errorMessageType;
    private final String messageVersionNumber;

    public ErrorMessage(String errorCode, String errorDescription, String errorDetails, String errorComponent,
                        String errorMessageType, String messageVersionNumber) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorDetails = errorDetails;
        this.errorComponent = errorComponent;
        this.errorMessageType = errorMessageType;
        this.messageVersionNumber = messageVersionNumber;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public String getErrorComponent() {
        return errorComponent;
    }

    public String getErrorMessageType() {
        return errorMessageType;
    }

    public String getMessageVersionNumber() {
        return messageVersionNumber;
    }
}
