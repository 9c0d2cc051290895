/*
 * Gson fills the private fields by their serialized names, and the class offers only getters, so
 * callers cannot change a parsed response. A missing data object leaves getData null, and a
 * missing status reads as false.
 */
package hussein.apps.talabaty.MPGS;

import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the createPaymentSession answer: {status, data{sessionId, gatewayAPIVersion, region, merchantId}}.
 */
public class CreateSessionResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private Data data;

    public boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("sessionId")
        private String sessionId;

        @SerializedName("gatewayAPIVersion")
        private String gatewayAPIVersion;

        @SerializedName("region")
        private String region;

        @SerializedName("merchantId")
        private String merchantId;

        /**
         * A key missing inside data leaves its getter returning null.
         */
        public String getSessionId() {
            return sessionId;
        }

        public String getGatewayAPIVersion() {
            return gatewayAPIVersion;
        }

        public String getRegion() {
            return region;
        }

        public String getMerchantId() {
            return merchantId;
        }
    }
}
