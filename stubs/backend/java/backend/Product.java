package backend;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A product as seed.json holds it. unit is passed to the app as it is ({id, name, name_ar, price,
 * old_price, min, max, inc, offer_label, offer_label_ar}); image and pictures are paths below the
 * stand-in's address; related_ids name the products shown under it.
 */
public class Product {

    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("arabic_name")
    public String arabicName;
    @SerializedName("image")
    public String image;
    @SerializedName("description")
    public String description;
    @SerializedName("weekly_filter")
    public String weeklyFilter;
    @SerializedName("monthly_filter")
    public String monthlyFilter;
    /** "HH:mm": the latest time of day an order for tomorrow is taken */
    @SerializedName("last_time")
    public String lastTime;
    @SerializedName("hold")
    public int hold;
    @SerializedName("half_hidden")
    public int halfHidden;
    @SerializedName("available_qty")
    public double availableQty;
    /** ids of the categories that list it; the first is its own (the app's categoryid) */
    @SerializedName("categories")
    public List<Long> categories = new ArrayList<>();
    @SerializedName("pictures")
    public List<String> pictures = new ArrayList<>();
    @SerializedName("related_ids")
    public List<Long> relatedIds = new ArrayList<>();
    @SerializedName("unit")
    public JsonObject unit;
    @SerializedName("sort")
    public int sort;

    /** on hold or out of stock: it can't be ordered */
    public boolean isUnavailable() {
        return hold == 1 || availableQty <= 0;
    }
}
