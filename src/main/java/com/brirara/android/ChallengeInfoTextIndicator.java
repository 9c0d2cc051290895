package com.brirara.android;

/**
 * challengeInfoTextIndicator of a CRes: whether the ACS asks for a warning next to the challenge text.
 */
enum ChallengeInfoTextIndicator implements ValueEnum {
    /**
     * Only Y and N are defined; any other received value parses to null.
     */
    SHOW("Y"),
    HIDE("N");

    private final String value;

    ChallengeInfoTextIndicator(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
