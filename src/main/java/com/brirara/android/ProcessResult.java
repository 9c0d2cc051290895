package com.brirara.android;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Result of validating a received message: success, or the protocol error with the names of the
 * fields that caused it.
 */
final class ProcessResult {

    private final Error error;
    private final Set<String> invalidFields;

    ProcessResult() {
        this.error = null;
        // Success carries an empty, unmodifiable set.
        this.invalidFields = Collections.emptySet();
    }

    ProcessResult(Error error, Set<String> invalidFields) {
        this.error = error;
        // Copied, so later additions to the validator's live set do not change this result.
        this.invalidFields = new LinkedHashSet<>(invalidFields);
    }

    boolean isSuccess() {
        return error == null;
    }

    boolean isValid() {
        return isSuccess();
    }

    Error getError() {
        return error;
    }

    Set<String> getInvalidFields() {
        return invalidFields;
    }
}
