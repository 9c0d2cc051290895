// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): an unchecked SDK failure with its
// error code.
package org.emvco.threeds.core.exceptions;

public class SDKRuntimeException extends RuntimeException {

    private final String errorCode;

    public SDKRuntimeException(String message, String errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
