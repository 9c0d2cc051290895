package com.brirara.android;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What an authentication needs from the app: the card, the purchase, the 3DS server's endpoints
 * (directory server lookup and authentication) with the headers to send them, and the texts of
 * the challenge screen (header, cancel button, progress message).
 */
public final class SdkConfig implements Serializable {

    /**
     * Kept fixed so that serialized configs stay readable while the fields are compatible.
     */
    private static final long serialVersionUID = 1L;

    private final String cardId;
    private final boolean payment;
    private final String purchaseInfo;
    private final String directoryServerUrl;
    private final String authenticationUrl;
    /**
     * HashMap rather than Map keeps the field Serializable.
     */
    private final HashMap<String, String> requestOptions;
    private final String firstChallengeSetting;
    private final String secondChallengeSetting;
    private final String thirdChallengeSetting;

    /**
     * @param purchaseInfo        JSON object text sent as purchaseInfo
     * @param requestOptions      extra HTTP headers of the requests to the 3DS server
     * @param firstChallengeSetting  header text of the challenge screen
     * @param secondChallengeSetting text of its cancel button
     * @param thirdChallengeSetting  message shown while a challenge request runs
     */
    public SdkConfig(String cardId, boolean payment, String purchaseInfo, String directoryServerUrl,
                     String authenticationUrl, Map<String, String> requestOptions, String firstChallengeSetting,
                     String secondChallengeSetting, String thirdChallengeSetting) {
        this.cardId = cardId;
        this.payment = payment;
        this.purchaseInfo = purchaseInfo;
        this.directoryServerUrl = directoryServerUrl;
        this.authenticationUrl = authenticationUrl;
        // Copied, so later changes to the app's map do not reach this config. Null becomes an
        // empty map.
        this.requestOptions = requestOptions == null ? new HashMap<>() : new HashMap<>(requestOptions);
        this.firstChallengeSetting = firstChallengeSetting;
        this.secondChallengeSetting = secondChallengeSetting;
        this.thirdChallengeSetting = thirdChallengeSetting;
    }

    String getCardId() {
        return cardId;
    }

    boolean isPayment() {
        return payment;
    }

    String getPurchaseInfo() {
        return purchaseInfo;
    }

    String getDirectoryServerUrl() {
        return directoryServerUrl;
    }

    String getAuthenticationUrl() {
        return authenticationUrl;
    }

    Map<String, String> getRequestOptions() {
        // This is the internal map; changes made through it alter the config.
        return requestOptions;
    }

    String getFirstChallengeSetting() {
        return firstChallengeSetting;
    }

    String getSecondChallengeSetting() {
        return secondChallengeSetting;
    }

    String getThirdChallengeSetting() {
        return thirdChallengeSetting;
    }
}
