/*
 * Gson-mapped shape of the orders list reply. Callers walk getData().getOrders() down to the day
 * items and the next page link, and any level is null when the reply omits it.
 */
package hussein.apps.talabaty.Fragments;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.ModelApi.orders.Datum;

import java.util.List;

/**
 * Reply of userOrders: {status, data{orders{items, next_page_url, per_page}}}; each item is one
 * delivery day with its orders.
 */
public class OrdersResponse {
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
        @SerializedName("orders")
        private Orders orders;

        public Orders getOrders() {
            return orders;
        }
    }

    public static class Orders {
        @SerializedName("items")
        private List<Datum> items;
        @SerializedName("next_page_url")
        private String nextPageUrl;
        /**
         * Held as a String, as the reply carries it, so a caller that needs a number must parse
         * it.
         */
        @SerializedName("per_page")
        private String perPage;

        public List<Datum> getItems() {
            return items;
        }

        /**
         * The getter names keep the JSON key spelling, while the fields use camel case.
         */
        public String getNext_page_url() {
            return nextPageUrl;
        }

        public String getPer_page() {
            return perPage;
        }
    }
}
