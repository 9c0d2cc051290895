package com.brirara.android;

/**
 * A received message could not be decrypted or its integrity tag did not match.
 */
class DecryptionException extends RuntimeException {

    DecryptionException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying crypto or parse exception as the cause.
     */
    DecryptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
