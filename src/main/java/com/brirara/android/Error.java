/*
 * Lists the protocol error codes the SDK can report, each a three-digit code string with a fixed
 * description, read through getCode and getDescription.
 */
package com.brirara.android;

/**
 * Error codes of the 3-D Secure protocol that this SDK reports, with their descriptions.
 */
enum Error {
    MESSAGE_NOT_RECOGNISED("101", "Message Received Invalid"),
    /**
     * ChallengeMessage.validate returns this, naming messageVersion, when a received version
     * differs from the transaction's version.
     */
    MESSAGE_VERSION_NOT_SUPPORTED("102", "Message Version Number Not Supported"),
    REQUIRED_ELEMENT_MISSING("201", "Required Data Element Missing"),
    CRITICAL_MESSAGE_EXTENSION_NOT_RECOGNISED("202", "Critical Message Extension Not Recognised"),
    INVALID_FORMAT_OF_ELEMENTS("203", "Format of one or more Data Elements is Invalid according to the Specification"),
    TRANSACTION_ID_NOT_RECOGNIZED("301", "Transaction ID Not Recognized"),
    DATA_DECRYPTION_FAILURE("302", "Data Decryption Failure"),
    TRANSACTION_TIMED_OUT("402", "Transaction Timed Out"),
    TRANSIENT_SYSTEM_FAILURE("403", "Transient System Failure"),
    GENERIC_SDK_ERROR("404", "Permanent System Failure"),
    SYSTEM_CONNECTION_FAILURE("405", "System Connection Failure");

    /**
     * The code is held as a String so it is sent exactly as written, for example "402" for
     * TRANSACTION_TIMED_OUT.
     */
    private final String code;
    private final String description;

    Error(String code, String description) {
        this.code = code;
        this.description = description;
    }

    String getCode() {
        return code;
    }

    String getDescription() {
        return description;
    }
}
