package com.sylatix.gateway.android.sdk;

import android.app.Application;
import android.text.TextUtils;

/**
 * Holds the merchant settings that every gateway request needs. {@link #initialize} must run
 * before {@link GatewayAPI#updateSession}.
 */
public final class GatewaySDK {

    private static volatile String merchantId;
    private static volatile GatewayRegion region;
    /**
     * Replaces the region's host when set; a test points it at a gateway it runs itself. Without
     * it requests go to the region's host. The JVM property "gateway.url" sets it at start.
     */
    private static volatile String gatewayUrl = System.getProperty("gateway.url");

    private GatewaySDK() {
    }

    /**
     * Stores the merchant id and region (the name, URL and application are accepted but not
     * needed by any request here). A missing merchant id or region is reported through
     * callback.onError and leaves the SDK uninitialized.
     */
    public static void initialize(Application app, String merchantId, String merchantName, String merchantUrl,
                                  GatewayRegion region, InitializationCallback callback) {
        // Both checks run before anything is stored, so a failed call keeps the settings of an
        // earlier successful one.
        if (TextUtils.isEmpty(merchantId)) {
            callback.onError(new IllegalArgumentException("Merchant id is missing"));
            return;
        }
        if (region == null) {
            callback.onError(new IllegalArgumentException("Gateway region is missing"));
            return;
        }
        GatewaySDK.merchantId = merchantId;
        GatewaySDK.region = region;
        callback.onSuccess();
    }

    /**
     * Sends later requests to this base URL instead of the region's host (for example a gateway
     * that a test runs on this machine). Null goes back to the region's host.
     */
    public static void setGatewayUrl(String url) {
        gatewayUrl = url;
    }

    /**
     * True once initialize has succeeded. Nothing in this class resets it.
     */
    static boolean isInitialized() {
        return merchantId != null && region != null;
    }

    static String getMerchantId() {
        return merchantId;
    }

    /**
     * Base URL of the gateway, without a trailing slash.
     */
    static String getBaseUrl() {
        // Read once into a local so a concurrent setGatewayUrl can't change it mid-method. An
        // empty value counts as unset. Without an override, region must already be set by
        // initialize.
        String url = gatewayUrl;
        if (TextUtils.isEmpty(url)) {
            url = "https://" + region.getHost();
        }
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }
}
