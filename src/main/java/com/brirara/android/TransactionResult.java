package com.brirara.android;

/**
 * Outcome of a challenge, broadcast by name in the "result" extra of "challengesFinished".
 */
enum TransactionResult {
    /**
     * Constants are sent by name, so renaming one makes dispatchResult report it as a runtime
     * error.
     */
    AUTHENTICATED,
    NOT_AUTHENTICATED,
    CANCELLED,
    PROTOCOL_ERROR,
    RUNTIME_ERROR,
    TIMEOUT
}
