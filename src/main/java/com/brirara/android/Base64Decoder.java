package com.brirara.android;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Decodes the base64url text of acsHTML and acsHTMLRefresh; plain base64 is accepted as well.
 */
final class Base64Decoder {

    private Base64Decoder() {
    }

    /**
     * The UTF-8 text encoded in value; throws IllegalArgumentException when value is not base64.
     */
    static String decode(String value) {
        String trimmed = value.trim();
        byte[] bytes;
        if (trimmed.indexOf('+') >= 0 || trimmed.indexOf('/') >= 0) {
            bytes = Base64.getMimeDecoder().decode(trimmed);
        } else {
            bytes = Base64.getUrlDecoder().decode(trimmed);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
