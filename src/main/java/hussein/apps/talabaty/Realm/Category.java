/*
 * Category node for a shop tree, filled from JSON by Gson through the SerializedName keys;
 * unannotated fields are matched by their field names. Besides server data it carries display
 * state: banners, a grid flag and nested child categories, so one object can describe a whole
 * section. The name getter reads the app session language on every call, so its result changes
 * when the language changes. The background color getter turns the stored hex text into an Android
 * color int.
 */
package hussein.apps.talabaty.Realm;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.CategoryBanner;
import hussein.apps.talabaty.ModelApi.homeshop.ChildProductResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Category implements Serializable{
    @SerializedName("child_products")
    private ChildProductResponse childProductResponse;
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("parent")
    private int parent;
    @SerializedName("arabicname")
    private String arabicname;
    @SerializedName("sort")
    private int sort;
    @SerializedName("hidden")
    private int hidden;
    /**
     * Starts as an empty list. Because a no-argument constructor exists, Gson keeps it empty when
     * the JSON has no banners key, so callers can iterate without a null check unless setBanners
     * is given null.
     */
    private List<CategoryBanner> banners=new ArrayList<>();
    private boolean isGrid=false;
    /**
     * Child nodes of the same type, which give the tree its depth; also defaults to an empty list.
     */
    private List<Category> child_categories=new ArrayList<>();
    @SerializedName("explore_bg_color")
    private String explore_bg_color;
    private long parentId;
    private String child_type;
    @SerializedName("last_order_time")
    private String lastOrderTime;
    @SerializedName("last_order_time_label")
    private String lastOrderTimeLable;

    /**
     * Gson creates the object through this constructor before filling fields, and
     * addCategoryWithBannersList uses it too.
     */
    public Category(){}

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    /**
     * Sets the core catalog fields only; banners and child_categories keep their empty defaults,
     * and the color, child type and order-time fields stay null.
     */
    public Category(long id, String name, String image, int parent, String arabicname,long parentId, int sort, int hidden) {
        this.id = id;
        this.name = name;
        this.image=image;
        this.parent = parent;
        this.arabicname = arabicname;
        this.sort = sort;
        this.hidden = hidden;
    }
    /**
     * Ignores the receiver and returns a fresh Category whose only content is the given banner
     * list; its id stays 0 and its name stays null.
     */
    public Category addCategoryWithBannersList(List<CategoryBanner> categoryBanners){
        Category category=new Category();
        category.setBanners(categoryBanners);
        return category;
    }

    /**
     * Prefixes a hash to the stored hex digits and parses the result with Color.parseColor, so
     * "1A2B3C" becomes "#1A2B3C" and then an opaque color int. A null value or one that is not 6
     * or 8 hex digits makes parseColor throw IllegalArgumentException.
     */
    public int getExplore_bg_color() {
        return Color.parseColor("#"+explore_bg_color);
    }

    public void setExplore_bg_color(String explore_bg_color) {
        this.explore_bg_color = explore_bg_color;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    public List<Category> getChild_categories() {
        return child_categories;
    }

    public void setChild_categories(List<Category> child_categories) {
        this.child_categories = child_categories;
    }

    public String getChild_type() {
        return child_type;
    }

    public void setChild_type(String child_type) {
        this.child_type = child_type;
    }

    public ChildProductResponse getChildProductResponse() {
        return childProductResponse;
    }

    public void setChildProductResponse(ChildProductResponse childProductResponse) {
        this.childProductResponse = childProductResponse;
    }

    public List<CategoryBanner> getBanners() {
        return banners;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    /**
     * Reads the session language on each call: "en" returns the arabicname field, "ar" returns the
     * name field, and any other code returns null, so callers must handle null.
     */
    public String getArabicname() {
        if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")){
            return arabicname;
        }else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar")){
            return name;
        }else {
            return null;
        }
    }

    public void setArabicname(String arabicname) {
        this.arabicname = arabicname;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    /**
     * Stores the given list reference itself, so later changes to the caller's list show through
     * getBanners.
     */
    public void setBanners(List<CategoryBanner> banners) {
        this.banners = banners;
    }

    public String getLastOrderTime() {
        return lastOrderTime;
    }

    public void setLastOrderTime(String lastOrderTime) {
        this.lastOrderTime = lastOrderTime;
    }

    public String getLastOrderTimeLable() {
        return lastOrderTimeLable;
    }

    public void setLastOrderTimeLable(String lastOrderTimeLable) {
        this.lastOrderTimeLable = lastOrderTimeLable;
    }
}
