package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reward of the points-redemption list: its title and its price.
 */
public class RedeemDataItem implements Serializable {
    /**
     * Gson leaves price at 0 when the reply has no price key.
     */
    @SerializedName("title")
    private String title;
    @SerializedName("price")
    private double price;

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }
}
