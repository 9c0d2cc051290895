/*
 * Builds the error message the SDK sends to the ACS: create fills it from the transaction's
 * AuthenticationData and toJson serializes it through the shared Gson. The header fields come from
 * BaseMessage. acsUrl is transient, so it travels with the object for sending but never appears in
 * the JSON.
 */
package com.brirara.android;

import com.google.gson.annotations.SerializedName;

import org.emvco.threeds.core.ChallengeParameters;

/**
 * Error message ("Erro") the SDK sends to the ACS when it rejects a CRes or gives up on the
 * challenge.
 */
final class SdkErrorMessage extends BaseMessage {

    @SerializedName("errorCode")
    String errorCode;

    @SerializedName("errorComponent")
    String errorComponent;

    @SerializedName("errorDescription")
    String errorDescription;

    @SerializedName("errorDetail")
    String errorDetail;

    @SerializedName("errorMessageType")
    String errorMessageType;

    /**
     * Where to send it: the ACS of the transaction.
     */
    transient String acsUrl;

    /**
     * Private, so every instance comes from create and carries the error message type.
     */
    private SdkErrorMessage() {
        this.messageType = MessageType.ERROR.getValue();
    }

    static SdkErrorMessage create(AuthenticationData transactionContext, Error error, String detail) {
        ChallengeParameters challengeParams = transactionContext.getChallengeParameters();

        SdkErrorMessage message = new SdkErrorMessage();
        message.messageVersion = transactionContext.getMessageVersion().getValue();
        message.threeDsServerTransId = challengeParams.get3DSServerTransactionID();
        message.acsTransId = challengeParams.getAcsTransactionID();
        message.transactionId = transactionContext.getSdkTransactionId();
        message.errorCode = error.getCode();
        // The component is always the SDK itself, since this message reports only the SDK's own
        // errors.
        message.errorComponent = ErrorComponent.THREE_DS_SDK.getValue();
        message.errorDescription = error.getDescription();
        // The detail is required by the protocol, so the description stands in when none is given.
        message.errorDetail = detail == null || detail.isEmpty() ? error.getDescription() : detail;
        message.acsUrl = transactionContext.getAcsUrl();
        return message;
    }

    /**
     * Stays null unless a caller sets it for an error that concerns a particular received message.
     */
    void setErrorMessageType(String errorMessageType) {
        this.errorMessageType = errorMessageType;
    }

    String toJson() {
        return GsonHolder.getGson().toJson(this);
    }
}
