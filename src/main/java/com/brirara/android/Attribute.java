package com.brirara.android;

/**
 * One device parameter of the device information: its code (such as C001) and its value, or the
 * reason it could not be read.
 */
final class Attribute {

    private final String name;
    private final Value value;

    Attribute(String name, Value value) {
        this.name = name;
        this.value = value;
    }

    String getName() {
        return name;
    }

    Value getValue() {
        return value;
    }

    /**
     * The read value, or, for an unavailable parameter, its reason code (such as RE02); toString
     * gives whichever applies.
     */
    static final class Value {

        private final boolean available;
        private final String text;

        private Value(boolean available, String text) {
            this.available = available;
            this.text = text;
        }

        static Value of(String value) {
            return new Value(true, value);
        }

        static Value unavailable(String reason) {
            return new Value(false, reason);
        }

        boolean isAvailable() {
            return available;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
