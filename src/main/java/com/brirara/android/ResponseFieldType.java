package com.brirara.android;

/**
 * JSON shape a field of a received message must have (see {@link FormatValidation}).
 */
enum ResponseFieldType {
    /**
     * A string value.
     */
    STRING,
    /**
     * A string holding a UUID (8-4-4-4-12 hex digits).
     */
    UUID,
    /**
     * A JSON array.
     */
    ARRAY,
    /**
     * A JSON object.
     */
    COMPLEX
}
