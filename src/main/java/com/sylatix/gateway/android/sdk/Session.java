package com.sylatix.gateway.android.sdk;

/**
 * A payment session created by the merchant's server. The card details are added to it with
 * {@link GatewayAPI#updateSession}; the server then charges against it.
 */
public class Session {

    private final String id;
    private final String amount;
    private final String currency;
    private final String apiVersion;
    private final String orderId;

    /**
     * Values are stored as given, without checks, and can't change afterwards. The amount stays
     * text, so it is never rounded here.
     */
    public Session(String id, String amount, String currency, String apiVersion, String orderId) {
        this.id = id;
        this.amount = amount;
        this.currency = currency;
        this.apiVersion = apiVersion;
        this.orderId = orderId;
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getOrderId() {
        return orderId;
    }
}
