// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): thrown when the SDK is used before
// it was initialized.
package org.emvco.threeds.core.exceptions;

public class SDKNotInitializedException extends RuntimeException {

    public SDKNotInitializedException(String message, Throwable cause) {
        super(message, cause);
    }
}
