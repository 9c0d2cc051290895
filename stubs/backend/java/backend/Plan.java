package backend;

import com.google.gson.annotations.SerializedName;

/**
 * A membership bundle as seed.json holds it and the app's PlanItem reads it ({id, name, months,
 * price}); price in EGP.
 */
public class Plan {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("months")
    public int months;
    @SerializedName("price")
    public double price;
}
