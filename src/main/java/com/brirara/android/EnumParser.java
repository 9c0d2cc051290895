package com.brirara.android;

/**
 * Maps protocol codes back to enum constants.
 */
final class EnumParser {

    private EnumParser() {
    }

    /**
     * The constant of type whose code equals value, or null when value is null or unknown.
     */
    static <T extends Enum<T> & ValueEnum> T parse(Class<T> type, String value) {
        // A null code gives null without scanning the constants.
        if (value == null) {
            return null;
        }
        for (T constant : type.getEnumConstants()) {
            // The comparison is exact and case-sensitive, so "y" does not match a Y code. If codes
            // repeat, the first constant in declaration order wins.
            if (constant.getValue().equals(value)) {
                return constant;
            }
        }
        return null;
    }

    /**
     * Whether a CRes may carry this transStatus at all: only Y and N are allowed in a CRes.
     */
    static boolean isValid(TransactionStatus status) {
        return status != null && !TransactionStatus.isInvalidStatusForFinalCRes(status);
    }
}
