// Stand-in for the EMVCo 3DS SDK core API (not served by any registry here): thrown when the SDK is given
// invalid input.
package org.emvco.threeds.core.exceptions;

public class InvalidInputException extends RuntimeException {

    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
