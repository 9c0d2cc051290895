package com.brirara.android;

/**
 * transStatus of a CRes.
 */
enum TransactionStatus implements ValueEnum {
    /**
     * One-letter transStatus codes. Only Y and N complete a challenge.
     */
    AUTHENTICATED("Y"),
    NOT_AUTHENTICATED("N"),
    NOT_PERFORMED("U"),
    ATTEMPTED("A"),
    CHALLENGE_REQUIRED("C"),
    DECOUPLED("D"),
    REJECTED("R"),
    INFORMATIONAL("I");

    private final String value;

    TransactionStatus(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * A final CRes may only say Y (authenticated) or N (not authenticated).
     */
    static boolean isInvalidStatusForFinalCRes(TransactionStatus status) {
        // A null status also counts as invalid.
        return status != AUTHENTICATED && status != NOT_AUTHENTICATED;
    }
}
