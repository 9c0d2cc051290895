package com.brirara.android;

/**
 * A received message is not JSON or its messageType is not one the challenge flow handles.
 */
class UnrecognisedMessageException extends RuntimeException {

    /**
     * Unchecked, so parsing code can throw it without declaring it.
     */
    UnrecognisedMessageException(String message) {
        super(message);
    }

    UnrecognisedMessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
