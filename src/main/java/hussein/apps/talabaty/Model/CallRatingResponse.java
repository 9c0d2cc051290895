/*
 * Gson builds the reply as three nested static classes: Data holds the CallRating and the star
 * labels, and CallRating holds the Call. Any level is null when its key is absent, so reading
 * createdBy needs a null check on data, callRating and call in turn.
 */
package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET callRating: the call waiting for a rating and the label of each star count.
 */
public class CallRatingResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("call_rating")
        private CallRating callRating;
        /**
         * The JSON key is starts_description, and the list reuses OrderRating's StarDescription
         * type.
         */
        @SerializedName("starts_description")
        private List<OrderRating.StarDescription> startsDescription;

        public CallRating getCallRating() {
            return callRating;
        }

        public List<OrderRating.StarDescription> getStartsDescription() {
            return startsDescription;
        }
    }

    public static class CallRating {
        @SerializedName("id")
        private long id;
        /**
         * Kept as the raw string from the reply, with no parsing here.
         */
        @SerializedName("call_date")
        private String callDate;
        @SerializedName("call")
        private Call call;

        public long getId() {
            return id;
        }

        public String getCallDate() {
            return callDate;
        }

        public Call getCall() {
            return call;
        }
    }

    public static class Call {
        @SerializedName("created_by")
        private String createdBy;

        public String getCreatedBy() {
            return createdBy;
        }
    }
}
