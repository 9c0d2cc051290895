package hussein.apps.talabaty.Fragments.Orders;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of createOrder/updateSchedule as the orders list reads it: data holds the order's id and
 * quantity as the server saved them.
 */
public class OrderSuccess {
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Keys absent from the reply leave Java defaults: id 0 and qty 0.0.
     */
    public static class Data {
        @SerializedName("id")
        private long id;
        /**
         * Read as a double, so a fractional quantity keeps its fraction.
         */
        @SerializedName("qty")
        private double qty;

        public long getId() {
            return id;
        }

        public double getQty() {
            return qty;
        }
    }
}
