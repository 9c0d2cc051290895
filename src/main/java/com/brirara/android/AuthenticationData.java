package com.brirara.android;

import org.emvco.threeds.core.ChallengeParameters;

import java.io.Serializable;

/**
 * State of one challenge, handed from the transaction to ChallengeManager and, as an Intent
 * extra, to ChallengeActivity: ids, protocol version, session secret, message counters, expiry
 * and the last CRes received. Images and the activity's receiver live only in this process.
 */
final class AuthenticationData implements Serializable {

    private static final long serialVersionUID = 1L;

    private final MessageVersion messageVersion;
    private final String sdkTransactionId;
    private final String threeDSServerTransactionId;
    private final String acsTransactionId;
    private final String acsRefNumber;
    private final String acsSignedContent;
    private final String acsUrl;
    private final String secretKey;
    private final SessionKeys sessionKeys;
    private final long expiryTime;
    private final String receiverId;
    private final String scaConfiguration;
    private final String headerText;
    private final String cancelText;
    private final String progressText;

    private int sdkCounter;
    private int acsCounter;
    private String responseData;

    private transient ChallengeParameters challengeParameters;
    private transient ImageSet issuerImageSet;
    private transient ImageSet psImageSet;
    private transient ChallengeReceiver challengeReceiver;

    AuthenticationData(MessageVersion messageVersion, String sdkTransactionId, ChallengeParameters challengeParameters,
                       String acsUrl, String secretKey, SessionKeys sessionKeys, long expiryTime, String receiverId,
                       String scaConfiguration, String headerText, String cancelText, String progressText) {
        this.messageVersion = messageVersion;
        this.sdkTransactionId = sdkTransactionId;
        this.challengeParameters = challengeParameters;
        this.threeDSServerTransactionId = challengeParameters.get3DSServerTransactionID();
        this.acsTransactionId = challengeParameters.getAcsTransactionID();
        this.acsRefNumber = challengeParameters.getAcsRefNumber();
        this.acsSignedContent = challengeParameters.getAcsSignedContent();
        this.acsUrl = acsUrl;
        this.secretKey = secretKey;
        this.sessionKeys = sessionKeys;
        this.expiryTime = expiryTime;
        this.receiverId = receiverId;
        this.scaConfiguration = scaConfiguration;
        this.headerText = headerText;
        this.cancelText = cancelText;
        this.progressText = progressText;
    }

    MessageVersion getMessageVersion() {
        return messageVersion;
    }

    /**
     * The SDK transaction id; the challenge messages carry it as sdkTransID.
     */
    String getTransactionId() {
        return sdkTransactionId;
    }

    String getSdkTransactionId() {
        return sdkTransactionId;
    }

    /**
     * The challenge parameters the transaction was started with (rebuilt after the data crossed an
     * Intent).
     */
    ChallengeParameters getChallengeParameters() {
        if (challengeParameters == null) {
            ChallengeParameters cp = new ChallengeParameters();
            cp.set3DSServerTransactionID(threeDSServerTransactionId);
            cp.setAcsTransactionID(acsTransactionId);
            cp.setAcsRefNumber(acsRefNumber);
            cp.setAcsSignedContent(acsSignedContent);
            challengeParameters = cp;
        }
        return challengeParameters;
    }

    /**
     * The ids of the transaction the ACS must answer for.
     */
    ChallengeParameters getTransaction() {
        return getChallengeParameters();
    }

    String getAcsUrl() {
        return acsUrl;
    }

    String getSecretKey() {
        return secretKey;
    }

    SessionKeys getSessionKeys() {
        return sessionKeys;
    }

    /**
     * Time in milliseconds (System.currentTimeMillis) after which the challenge has timed out.
     */
    long getExpiryTime() {
        return expiryTime;
    }

    String getReceiverId() {
        return receiverId;
    }

    String getScaConfiguration() {
        return scaConfiguration;
    }

    String getHeaderText() {
        return headerText;
    }

    String getCancelText() {
        return cancelText;
    }

    String getProgressText() {
        return progressText;
    }

    int getSdkCounter() {
        return sdkCounter;
    }

    void setSdkCounter(int sdkCounter) {
        this.sdkCounter = sdkCounter;
    }

    int getAcsCounter() {
        return acsCounter;
    }

    void setAcsCounter(int acsCounter) {
        this.acsCounter = acsCounter;
    }

    /**
     * The last CRes body as received (still encrypted), read again when ChallengeActivity starts
     * or is restored.
     */
    String getResponseData() {
        return responseData;
    }

    void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    ImageSet getIssuerImageSet() {
        return issuerImageSet;
    }

    void setIssuerImageSet(ImageSet issuerImageSet) {
        this.issuerImageSet = issuerImageSet;
    }

    ImageSet getPsImageSet() {
        return psImageSet;
    }

    void setPsImageSet(ImageSet psImageSet) {
        this.psImageSet = psImageSet;
    }

    ChallengeReceiver getChallengeReceiver() {
        return challengeReceiver;
    }

    void setChallengeReceiver(ChallengeReceiver challengeReceiver) {
        this.challengeReceiver = challengeReceiver;
    }
}
