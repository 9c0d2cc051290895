package com.brirara.android;

import com.google.gson.annotations.SerializedName;

/**
 * A directory server that can authenticate the card, as returned by the lookup.
 */
final class DirectoryServerInfo {

    @SerializedName("id")
    private String id;

    @SerializedName("threeDSServerTransId")
    private String threeDSServerTransId;

    @SerializedName("messageVersion")
    private String messageVersion;

    String getId() {
        return id;
    }

    String getThreeDSServerTransId() {
        return threeDSServerTransId;
    }

    String getMessageVersion() {
        return messageVersion;
    }

    @Override
    public String toString() {
        // Only the id, which is null when the answer had none.
        return id;
    }
}
