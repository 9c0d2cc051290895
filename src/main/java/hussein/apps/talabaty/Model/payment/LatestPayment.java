package hussein.apps.talabaty.Model.payment;

import com.google.gson.annotations.SerializedName;

/**
 * One of the latest wallet payments (element of "latest_payments"; the same JSON object as
 * com.galdalor.payment.data.model.LatestPaymentsItem): the order id, the amount, the date and the
 * status of the payment.
 */
public class LatestPayment {

    /**
     * orderid and status have no getters; only price and date are read. status is kept as the
     * string sent.
     */
    @SerializedName("orderid")
    private String orderid;

    @SerializedName("price")
    private double price;

    @SerializedName("date")
    private String date;

    @SerializedName("status")
    private String status;

    public double getPrice() {
        return price;
    }

    public String getDate() {
        return date;
    }
}
