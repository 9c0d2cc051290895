package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Realm.Category;

import java.io.Serializable;

/**
 * One banner of the explore, category and wallet sliders. type says what a tap opens
 * (product, category, offer, browser, video ...), type_item_id the id it opens and type_item a
 * link for browser and video banners.
 */
public class BannersItem implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private String type;
    @SerializedName("type_item")
    private String typeItem;
    /**
     * Defaults to 0 when the reply omits type_item_id.
     */
    @SerializedName("type_item_id")
    private long typeItemId;
    @SerializedName("description")
    private String description;
    /**
     * Serializing a banner also serializes this category, so Category must stay Serializable or
     * writing a banner with a category throws NotSerializableException.
     */
    @SerializedName("category")
    private Category category;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getType() {
        return type;
    }

    public String getTypeItem() {
        return typeItem;
    }

    public long getTypeItemId() {
        return typeItemId;
    }

    public String getDescription() {
        return description;
    }

    public Category getCategory() {
        return category;
    }
}
