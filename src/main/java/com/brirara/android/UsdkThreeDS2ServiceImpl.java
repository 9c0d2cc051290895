package com.brirara.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the SDK: knows the directory servers it may work with and creates a
 * transaction for one of them.
 */
final class UsdkThreeDS2ServiceImpl {

    private final Context context;

    /**
     * Known directory servers, by id (the value is the server's name).
     */
    final Map<String, String> directoryServers;

    UsdkThreeDS2ServiceImpl(Context context, Map<String, String> directoryServers) {
        // Only the application context is kept, so transactions created here do not hold an
        // activity.
        this.context = context.getApplicationContext();
        // The map is copied, so later changes by the caller have no effect. A null map becomes
        // empty, and then every createTransaction call throws.
        this.directoryServers = directoryServers == null ? new HashMap<>() : new HashMap<>(directoryServers);
    }

    /**
     * A new transaction with the directory server directoryServerId in protocol version
     * messageVersion; collectDeviceInfo decides whether the device parameters go into the device
     * data.
     */
    TransactionImpl createTransaction(String directoryServerId, String messageVersion, boolean collectDeviceInfo) {
        // Only the id is checked, not the name. An unknown id fails before any key pair is
        // generated.
        if (!directoryServers.containsKey(directoryServerId)) {
            throw new IllegalArgumentException("Unknown directory server: " + directoryServerId);
        }
        return new TransactionImpl(context, directoryServerId, MessageVersion.fromValue(messageVersion), collectDeviceInfo);
    }
}
