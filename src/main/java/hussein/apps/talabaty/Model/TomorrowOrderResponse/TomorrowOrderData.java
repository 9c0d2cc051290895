/*
 * Holds one Gson-read payload for tomorrow's orders: the account balance, the value of pending
 * orders, the order list, an optional error object and a delay interval. Each field has a plain
 * getter and setter, and there is no logic between them. Java serialization of an instance works
 * only if TomorrowOrder, ErrorData and the list implementation are serializable too.
 */
package hussein.apps.talabaty.Model.TomorrowOrderResponse;

import com.galdalor.remote.data.model.responses.ErrorData;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Model.TomorrowOrder;

import java.io.Serializable;
import java.util.List;

public class TomorrowOrderData implements Serializable {

    @SerializedName("balance")
    double balance;

    @SerializedName("api_error")
    ErrorData error;

    @SerializedName("pending_orders_value")
    double pendingOrdersValue;

    @SerializedName("orders")
    List<TomorrowOrder> tomorrowOrders;

    /**
     * Gson builds this class through its implicit no-arg constructor, so this initializer runs
     * first. The value 2 stays when the JSON has no delayInterval key.
     */
    @SerializedName("delayInterval")
    int delayInterval = 2;

    public double getBalance() {
        return balance;
    }
    public void setBalance(double balance) {
        this.balance = balance;
    }

    public List<TomorrowOrder> getTomorrowOrders() {
        return tomorrowOrders;
    }

    public void setTomorrowOrders(List<TomorrowOrder> tomorrowOrders) {
        this.tomorrowOrders = tomorrowOrders;
    }

    public int getDelayInterval() {
        return delayInterval;
    }

    public void setDelayInterval(int delayInterval) {
        this.delayInterval = delayInterval;
    }

    public ErrorData getError() {
        return error;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    public double getPendingOrdersValue() {
        return pendingOrdersValue;
    }

    public void setPendingOrdersValue(double pendingOrdersValue) {
        this.pendingOrdersValue = pendingOrdersValue;
    }
}
