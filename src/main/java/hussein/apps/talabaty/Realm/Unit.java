package hussein.apps.talabaty.Realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;

import java.io.Serializable;

/**
 * Gson model of a product's selling unit: its names, price (per one unit), previous price, offer
 * labels and the quantity rules (min, max and step).
 */
public class Unit implements Serializable {
    @Expose
    private long id;
    @Expose
    private String name;
    @SerializedName("name_ar")
    private String nameAr;
    @Expose
    private double price;
    /**
     * Reads as 0 when the key is missing, since Gson leaves a missing double at its default.
     */
    @SerializedName("old_price")
    private double oldPrice;
    /**
     * Doubles, so quantities can be fractional. For example, min 0.5 and inc 0.25 give 0.5, 0.75,
     * 1.0 and so on up to max.
     */
    @Expose
    private double min;
    @Expose
    private double max;
    @Expose
    private double inc;
    @SerializedName("offer_label")
    private String offerLabel;
    @SerializedName("offer_label_ar")
    private String offerLabelAr;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getName_ar() {
        return nameAr;
    }

    /**
     * The name in the session language: English for "en", Arabic for "ar" (the English name when
     * the Arabic one is missing).
     */
    public String getLocalizedName() {
        // The constant comes first, so a null language gives false and not an exception. A null or
        // empty Arabic name also falls back to the English name.
        if ("ar".equals(GaldaLorApp.getInstance().getSession().getLanguage())
                && nameAr != null && !nameAr.isEmpty()) {
            return nameAr;
        }
        return name;
    }

    public double getPrice() {
        return price;
    }

    public double getOld_price() {
        return oldPrice;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    public double getInc() {
        return inc;
    }

    public String getOffer_label() {
        return offerLabel;
    }

    public String getOffer_label_ar() {
        return offerLabelAr;
    }
}
