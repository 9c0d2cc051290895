/*
 * Maps each party that can report an error to its one-letter errorComponent code, which
 * EnumParser.parse matches back, plus a readable name; for example "A" parses to ACS.
 */
package com.brirara.android;

/**
 * errorComponent of an error message: the party that found the error.
 */
enum ErrorComponent implements ValueEnum {
    THREE_DS_SDK("C", "3DS SDK"),
    THREE_DS_SERVER("S", "3DS Server"),
    DIRECTORY_SERVER("D", "Directory Server"),
    ACS("A", "ACS");

    private final String value;
    private final String humanReadableValue;

    ErrorComponent(String value, String humanReadableValue) {
        this.value = value;
        this.humanReadableValue = humanReadableValue;
    }

    @Override
    public String getValue() {
        return value;
    }

    String getHumanReadableValue() {
        return humanReadableValue;
    }
}
