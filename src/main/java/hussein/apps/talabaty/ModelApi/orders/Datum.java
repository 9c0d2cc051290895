/*
 * Gson target for one day of the orders list; Serializable lets it be stored with Java
 * serialization, and its Order entries declare Serializable as well.
 */
package hussein.apps.talabaty.ModelApi.orders;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One delivery day of the orders list with the orders of that day.
 */
public class Datum implements Serializable {
    /**
     * Both dates stay Strings; no parsing happens here.
     */
    @SerializedName("raw_date")
    private String rawDate;
    @SerializedName("formatted_date")
    private String formattedDate;
    /**
     * Reads false when the key is absent from the reply.
     */
    @SerializedName("delivery_paused")
    private boolean deliveryPaused;
    @SerializedName("orders")
    private List<Order> orders;

    public String getRaw_date() {
        return rawDate;
    }

    public String getFormatted_date() {
        return formattedDate;
    }

    public boolean isDelivery_paused() {
        return deliveryPaused;
    }

    public List<Order> getOrders() {
        return orders;
    }
}
