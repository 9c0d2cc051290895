package com.brirara.android;

import java.util.ArrayList;
import java.util.List;

/**
 * Protocol versions this SDK speaks.
 */
enum MessageVersion implements ValueEnum {
    V2_1_0("2.1.0"),
    V2_2_0("2.2.0");

    private final String value;

    MessageVersion(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * The codes of every supported version, oldest first.
     */
    static List<String> getSupportedVersions() {
        // The order comes from the enum declaration, so a new constant must be placed by age to
        // keep this oldest first.
        List<String> versions = new ArrayList<>();
        for (MessageVersion version : values()) {
            versions.add(version.getValue());
        }
        return versions;
    }

    /**
     * The version with this code; an unsupported code throws IllegalArgumentException.
     */
    static MessageVersion fromValue(String value) {
        MessageVersion version = EnumParser.parse(MessageVersion.class, value);
        // A null from EnumParser means the code is unsupported.
        if (version == null) {
            throw new IllegalArgumentException("Unsupported message version: " + value);
        }
        return version;
    }
}
