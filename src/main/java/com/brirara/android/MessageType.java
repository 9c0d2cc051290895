/*
 * Each constant holds the code getValue returns; ERROR's code is the four-letter "Erro", so
 * compare codes, not names.
 */
package com.brirara.android;

/**
 * messageType of the challenge messages.
 */
enum MessageType implements ValueEnum {
    C_REQ("CReq"),
    C_RES("CRes"),
    ERROR("Erro");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
