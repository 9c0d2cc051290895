package com.brirara.android;

import com.google.gson.annotations.SerializedName;

/**
 * Fields that every message the SDK sends carries.
 */
abstract class BaseMessage {

    @SerializedName("messageType")
    String messageType;

    @SerializedName("messageVersion")
    String messageVersion;

    @SerializedName("threeDSServerTransID")
    String threeDsServerTransId;

    @SerializedName("acsTransID")
    String acsTransId;

    /**
     * The SDK transaction id.
     */
    @SerializedName("sdkTransID")
    String transactionId;
}
