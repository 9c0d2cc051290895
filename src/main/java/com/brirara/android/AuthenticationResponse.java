package com.brirara.android;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the authentication request: the transaction status and, for a challenge (C), what
 * the challenge needs.
 */
final class AuthenticationResponse {

    @SerializedName("transStatus")
    private String transStatus;

    @SerializedName("threeDSServerTransId")
    private String threeDSServerTransId;

    @SerializedName("acsRefNumber")
    private String acsRefNumber;

    @SerializedName("acsSignedContent")
    private String acsSignedContent;

    @SerializedName("acsTransactionId")
    private String acsTransactionId;

    String getTransStatus() {
        return transStatus;
    }

    String getThreeDSServerTransId() {
        return threeDSServerTransId;
    }

    String getAcsRefNumber() {
        return acsRefNumber;
    }

    String getAcsSignedContent() {
        return acsSignedContent;
    }

    String getAcsTransactionId() {
        return acsTransactionId;
    }
}
