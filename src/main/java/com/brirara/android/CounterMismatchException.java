package com.brirara.android;

/**
 * The acsCounterAtoS of a CRes is not the value the SDK expects next, so the response is a
 * replay or out of order.
 */
class CounterMismatchException extends RuntimeException {

    CounterMismatchException() {
        // The message carries no counter values, so neither counter shows in logs.
        super("ACS counter does not match the expected value");
    }
}
