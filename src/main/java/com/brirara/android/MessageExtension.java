package com.brirara.android;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Element of messageExtension: data a party adds to a message under an id. A critical extension
 * must be understood by the receiver or the message is rejected.
 */
final class MessageExtension {

    @SerializedName("name")
    @FormatValidation(a = 64, b = 1, f = FormatValidation.InclusionType.REQUIRED)
    String name;

    @SerializedName("id")
    @FormatValidation(a = 64, b = 1, f = FormatValidation.InclusionType.REQUIRED)
    String id;

    @SerializedName("criticalityIndicator")
    Boolean criticalityIndicator;

    /**
     * For COMPLEX the value must be an object, and its JSON text must be 1 to 8059 characters
     * long.
     */
    @SerializedName("data")
    @FormatValidation(a = 8059, b = 1, d = ResponseFieldType.COMPLEX, f = FormatValidation.InclusionType.REQUIRED)
    JsonElement data;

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
        // The Boolean wrapper tells an absent criticalityIndicator apart from false. A JSON null
        // in data counts as absent.
        return name == null || name.isEmpty() || id == null || id.isEmpty()
                || criticalityIndicator == null || data == null || data.isJsonNull();
    }

    boolean isCritical() {
        // An absent indicator counts as not critical.
        return Boolean.TRUE.equals(criticalityIndicator);
    }

    String getId() {
        return id;
    }

    JsonElement getData() {
        return data;
    }
}
