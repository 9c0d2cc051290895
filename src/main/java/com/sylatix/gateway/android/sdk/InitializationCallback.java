package com.sylatix.gateway.android.sdk;

/**
 * Told whether {@link GatewaySDK#initialize} accepted the merchant settings.
 */
public interface InitializationCallback {

    void onSuccess();

    /**
     * Receives an IllegalArgumentException naming the missing merchant id or region.
     */
    void onError(Throwable throwable);
}
