package com.brirara.android;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Strong-customer-authentication settings an ACS sends in a message extension: which extra
 * methods it wants (for example "DEVICE_COOKIE", "BEHAVIORAL_METRICS") for which bank.
 */
final class ScaData {

    @SerializedName("bankId")
    private String bankId;

    @SerializedName("acsReferenceNumber")
    private String acsReferenceNumber;

    /**
     * Method names, comma separated.
     */
    @SerializedName("methods")
    private String methods;

    String getBankId() {
        return bankId;
    }

    String getAcsReferenceNumber() {
        return acsReferenceNumber;
    }

    String getMethods() {
        // Null reads as empty here, but equals still tells null from empty.
        return methods == null ? "" : methods;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScaData)) {
            return false;
        }
        ScaData other = (ScaData) o;
        // isSaved relies on this to compare with the stored copy, field by field.
        return Objects.equals(bankId, other.bankId)
                && Objects.equals(acsReferenceNumber, other.acsReferenceNumber)
                && Objects.equals(methods, other.methods);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bankId, acsReferenceNumber, methods);
    }
}
