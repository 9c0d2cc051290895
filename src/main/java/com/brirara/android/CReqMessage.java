/*
 * Builds the challenge request (CReq) for one step of a challenge and encrypts it. create copies
 * the transaction IDs, the version and the current SDK counter from the shared AuthenticationData.
 * Callers then set the entry field that describes the user's action. encryptCReq serializes the
 * object with Gson, encrypts it, and advances the SDK counter in that same context. Transient
 * fields stay out of the JSON and only carry the context needed for encryption.
 */
package com.brirara.android;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

import org.emvco.threeds.core.ChallengeParameters;

final class CReqMessage extends BaseMessage {

    private static final String TAG = "ao";

    @SerializedName("messageExtension")
    List<MessageExtension> messageExtension;

    @SerializedName("sdkCounterStoA")
    String sdkCounter;

    @SerializedName("challengeDataEntry")
    String challengeDataEntry;

    @SerializedName("challengeHTMLDataEntry")
    String challengeHtmlDataEntry;

    @SerializedName("oobContinue")
    Boolean oobContinue;

    @SerializedName("whitelistingDataEntry")
    String whitelistingDataEntry;

    @SerializedName("challengeCancel")
    String challengeCancel;

    @SerializedName("resendChallenge")
    String resendChallenge;

    @SerializedName("challengeNoEntry")
    String challengeNoEntry;

    @SerializedName("threeDSRequestorAppURL")
    String threeDsRequestorAppUrl;

    transient String sdkTransactionId;

    transient AuthenticationData transactionContext;

    private CReqMessage() {
        this.messageType = MessageType.C_REQ.getValue();
    }

    static CReqMessage create(AuthenticationData transactionContext) {

        ChallengeParameters challengeParams = transactionContext.getChallengeParameters();

        CReqMessage message = new CReqMessage();
        message.transactionContext = transactionContext;
        message.threeDsServerTransId = challengeParams.get3DSServerTransactionID();
        message.messageVersion = transactionContext.getMessageVersion().getValue();
        message.sdkTransactionId = transactionContext.getSdkTransactionId();
        message.transactionId = transactionContext.getTransactionId();
        // The counter is zero-padded to at least three digits in US locale: 7 becomes "007", 42
        // becomes "042", and 1000 stays "1000". It is read once here, so a request encrypted later
        // still carries its creation-time value.
        message.sdkCounter = String.format(Locale.US, "%03d", transactionContext.getSdkCounter());
        message.acsTransId = challengeParams.getAcsTransactionID();

        // The requestor app URL is sent only for version 2.2.0 and only when the challenge
        // parameters hold a non-empty value; otherwise the field stays null.
        if (MessageVersion.V2_2_0 == transactionContext.getMessageVersion()) {
            if (!TextUtils.isEmpty(challengeParams.getThreeDSRequestorAppURL())) {

                message.threeDsRequestorAppUrl = challengeParams.getThreeDSRequestorAppURL();
            }
        }
        return message;
    }

    String toJson2() {
        return GsonHolder.getGson().toJson(this);
    }
    void setOobContinue(Boolean value) {
        this.oobContinue = value;
    }

    void setChallengeDataEntry(String challengeDataEntry) {
        this.challengeDataEntry = challengeDataEntry;
    }

    String encryptCReq() throws com.nimbusds.jose.JOSEException, ParseException {

        Log.d(TAG, "Encryption CReq was started");

        String encryptedData = new JweEncrypter().encrypt(toJson2().getBytes(),
                                                    this.transactionContext.getSecretKey().getBytes(),
                                                    this.transactionContext.getSessionKeys().getKeyId(),
                acsTransId,
                "3DS_LOA_SDK_MSIG_020200_00462");

        Log.d(TAG, "CReq was successfully encrypted. Result: " + encryptedData);

        // The counter moves on only after encrypt has returned; if encryption throws, the context
        // counter keeps its old value.
        this.transactionContext.setSdkCounter(this.transactionContext.getSdkCounter() + 1);

        return encryptedData;
    }

    void setWhitelistingDataEntry(Boolean whitelisiting) {

        // A null argument leaves the field unset; true maps to "Y" and false to "N".
        if (whitelisiting != null) {

            this.whitelistingDataEntry = whitelisiting ? "Y" : "N";
        }
    }

    void setChallengeHtmlDataEntry(String challengeHtmlDataEntry) {
        this.challengeHtmlDataEntry = challengeHtmlDataEntry;
    }

    void setChallengeCancel(String challengeCancel) {
        this.challengeCancel = challengeCancel;
    }

    void setResendChallenge(String resendChallenge) {
        this.resendChallenge = resendChallenge;
    }

    void setChallengeNoEntry(String challengeNoEntry) {
        this.challengeNoEntry = challengeNoEntry;
    }
}
