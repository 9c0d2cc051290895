package com.brirara.android;

/**
 * challengeCompletionInd of a CRes: whether the ACS has finished the challenge.
 */
enum ChallengeCompletionIndicator implements ValueEnum {
    /**
     * Y and N are the only codes; EnumParser returns null for anything else.
     */
    COMPLETED("Y"),
    NOT_COMPLETED("N");

    private final String value;

    ChallengeCompletionIndicator(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
