package com.brirara.android;

/**
 * acsUiType of a CRes: the kind of challenge screen to show.
 */
enum UIType implements ValueEnum {
    /**
     * Two-digit codes with a leading zero, held as strings, so "1" is not "01".
     */
    TEXT("01"),
    SINGLE_SELECT("02"),
    MULTI_SELECT("03"),
    OOB("04"),
    HTML("05");

    private final String value;

    UIType(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
