package backend;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A slider banner as seed.json holds it. type says what a tap opens (category, offer, product,
 * wallet, shop, loyalty ... through type_item_id; browser through the link type_item; video and
 * image as a recipe page titled with the name of the banner's category_id). explore and
 * category_ids say where it shows: on the explore screen, on the pages of those categories.
 */
public class Banner {

    @SerializedName("id")
    public int id;
    @SerializedName("image")
    public String image;
    @SerializedName("type")
    public String type;
    /** browser: a path below the stand-in's address; video: the video id */
    @SerializedName("type_item")
    public String typeItem;
    @SerializedName("type_item_id")
    public long typeItemId;
    @SerializedName("description")
    public String description;
    @SerializedName("category_id")
    public Long categoryId;
    @SerializedName("explore")
    public boolean explore;
    @SerializedName("category_ids")
    public List<Long> categoryIds = new ArrayList<>();
}
