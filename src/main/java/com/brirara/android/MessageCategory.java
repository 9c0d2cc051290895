/*
 * Each constant holds the two-digit protocol code that getValue returns, for example PAYMENT gives
 * "01".
 */
package com.brirara.android;

/**
 * messageCategory of the authentication request.
 */
enum MessageCategory implements ValueEnum {
    PAYMENT("01"),
    NON_PAYMENT("02");

    private final String value;

    MessageCategory(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
