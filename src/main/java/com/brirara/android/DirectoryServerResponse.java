package com.brirara.android;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Answer of the directory server lookup: the servers for the card and extra parameters to pass on
 * in the authentication request.
 */
final class DirectoryServerResponse {

    /**
     * Null when the answer lacks the field; Gson does not supply an empty list.
     */
    @SerializedName("directoryServers")
    private List<DirectoryServerInfo> directoryServers;

    /**
     * Values keep Gson's untyped form, so JSON numbers arrive as Double.
     */
    @SerializedName("extraAuthParams")
    private Map<String, Object> extraAuthParams;

    List<DirectoryServerInfo> getDirectoryServers() {
        return directoryServers;
    }

    Map<String, Object> getExtraAuthParams() {
        return extraAuthParams;
    }
}
