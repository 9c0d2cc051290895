package com.brirara.android;

import java.io.Serializable;

/**
 * Identifies the key agreed with the ACS for one challenge; sent as kid in the CReq's JWE header.
 */
final class SessionKeys implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Only the id is held here, never key material.
     */
    private final String keyId;

    SessionKeys(String keyId) {
        this.keyId = keyId;
    }

    String getKeyId() {
        return keyId;
    }
}
