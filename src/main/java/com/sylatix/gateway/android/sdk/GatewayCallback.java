package com.sylatix.gateway.android.sdk;

/**
 * Receives the gateway's answer to a request, on the main thread.
 */
public interface GatewayCallback {

    /**
     * The gateway accepted the request; response holds the JSON it answered with.
     */
    void onSuccess(GatewayMap response);

    /**
     * The request failed or the gateway refused it.
     */
    void onError(Throwable throwable);
}
