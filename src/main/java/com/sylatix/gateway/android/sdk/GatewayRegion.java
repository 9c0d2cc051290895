package com.sylatix.gateway.android.sdk;

/**
 * Gateway region; each region has its own host.
 */
public enum GatewayRegion {

    EUROPE("eu-gateway.example");

    private final String host;

    GatewayRegion(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }
}
