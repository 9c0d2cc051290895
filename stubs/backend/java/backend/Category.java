package backend;

import com.google.gson.annotations.SerializedName;

/**
 * A shop category as seed.json holds it. The categories form a tree through parent (0 at the top,
 * the explore sections). child_type says what a category holds below it, as the app's ChildType
 * names it: secondLevel (categories that have categories of their own; the app opens them on its
 * second screen), thirdLevel (categories of products, shown as the child tabs of its third
 * screen), products or offerProducts (products).
 */
public class Category {

    @SerializedName("id")
    public long id;
    @SerializedName("name")
    public String name;
    @SerializedName("arabicname")
    public String arabicName;
    /** a path below the stand-in's address, e.g. "images/categories/2.png" */
    @SerializedName("image")
    public String image;
    @SerializedName("parent")
    public long parent;
    @SerializedName("sort")
    public int sort;
    @SerializedName("hidden")
    public int hidden;
    @SerializedName("child_type")
    public String childType;
    /** bare hex, e.g. "FFF3E0" (the app prepends "#") */
    @SerializedName("explore_bg_color")
    public String exploreBgColor;

    public boolean holdsProducts() {
        return "products".equals(childType) || "offerProducts".equals(childType);
    }
}
