package com.brirara.android;

/**
 * Reason sent in the challengeCancel field of a CReq.
 */
enum ChallengeCancelEnumeration implements ValueEnum {
    /**
     * The two-digit code is what goes into the CReq, not the constant name.
     */
    CANCEL_BY_CARDHOLDER("01");

    private final String value;

    ChallengeCancelEnumeration(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
