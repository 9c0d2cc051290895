/*
 * Holds one messageExtension entry as Gson reads it, with format limits that MessageValidator
 * checks and a presence check in hasErrors. isCritical lets a caller tell whether an extension
 * must be understood.
 */
package com.brirara.android;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Element of messageExtension: data a party adds to a message under an id. A critical extension
 * must be understood by the receiver or the message is rejected.
 */
final class MessageExtension {

    @SerializedName("name")
    @FormatValidation(maxLength = 64, minLength = 1, inclusion = FormatValidation.InclusionType.REQUIRED)
    String name;

    @SerializedName("id")
    @FormatValidation(maxLength = 64, minLength = 1, inclusion = FormatValidation.InclusionType.REQUIRED)
    String id;

    @SerializedName("criticalityIndicator")
    Boolean criticalityIndicator;

    @SerializedName("data")
    @FormatValidation(maxLength = 8059, minLength = 1, fieldType = ResponseFieldType.COMPLEX, inclusion = FormatValidation.InclusionType.REQUIRED)
    JsonElement data;

    /**
     * No-argument constructor for Gson, which then fills the fields directly.
     */
    MessageExtension() {
    }

    MessageExtension(String name, String id, boolean critical, JsonElement data) {
        this.name = name;
        this.id = id;
        this.criticalityIndicator = critical;
        this.data = data;
    }

    /**
     * An extension needs all four of name, id, criticalityIndicator and data.
     */
    boolean hasErrors() {
        // An empty name or id counts as missing, and so does data holding JSON null, which is not
        // a Java null.
        return name == null || name.isEmpty() || id == null || id.isEmpty()
                || criticalityIndicator == null || data == null || data.isJsonNull();
    }

    boolean isCritical() {
        // A null indicator counts as not critical.
        return Boolean.TRUE.equals(criticalityIndicator);
    }

    String getId() {
        return id;
    }

    JsonElement getData() {
        return data;
    }
}
