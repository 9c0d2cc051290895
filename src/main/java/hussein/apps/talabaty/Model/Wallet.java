package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One day of the wallet list: the date, what was paid into the wallet, what was deducted for the
 * day's orders and the balance at the end of the day.
 */
public class Wallet implements Serializable {
    /**
     * The date is kept as the string the reply sends.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("paid")
    private double paid;
    @SerializedName("deducted")
    private double deducted;
    @SerializedName("balance")
    private double balance;

    public String getDate() {
        return date;
    }

    public double getPaid() {
        return paid;
    }

    public double getDeducted() {
        return deducted;
    }

    /**
     * The three amounts are read as sent and are never checked against each other here.
     */
    public double getBalance() {
        return balance;
    }
}
