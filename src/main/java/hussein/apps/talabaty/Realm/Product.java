/*
 * Product record filled from JSON by Gson. It combines server fields (two name fields, image,
 * category ids, filter strings, quantity, unit, pictures, related products and tomorrow's orders)
 * with display state: banners, grid and see-all flags, a favorite flag and a ViewTypesAdapter
 * reference. getName and getArabicname choose between the name and arabicName fields from the
 * session language on each call. The boxed id and categoryid are unboxed by their getters, so a
 * product built with the no-arg constructor must have them set before those getters run.
 */
package hussein.apps.talabaty.Realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.CategoryBanner;
import hussein.apps.talabaty.ModelApi.orders.Order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.noties.vt.ViewTypesAdapter;

public class Product implements Serializable {
    @SerializedName("arabic_name")
    private String arabicName;
    @SerializedName("available_qty")
    private double availableQty;
    /**
     * Expose changes Gson's behavior only when Gson is built to exclude fields without it;
     * otherwise these fields map like the others.
     */
    @Expose
    private Long id;
    @Expose
    private String name;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    private Long categoryid;
    @Expose
    private String description;
    @SerializedName("weekly_filter")
    private String weeklyFilter;
    @SerializedName("monthly_filter")
    private String monthlyFilter;
    @SerializedName("last_time")
    private String lastTime;
    @Expose
    private int hold;
    @SerializedName("half_hidden")
    private int halfHidden;
    private boolean isAddedToFavorite;
    private long update;
    private int sort;
    private List<CategoryBanner> banners=new ArrayList<>();
    private boolean isGrid=false;
    @SerializedName("categories")
    private List<Long> categories;
    ViewTypesAdapter<Product> adapter;
    private boolean isSeeAll=false;
    @SerializedName("related_products")
    private List<Product> relatedProducts=new ArrayList<>();
    @SerializedName("is_favorite")
    private Long isFavorite;
    @SerializedName("last_time_label")
    private String lastTimeLabel;
    @Expose
    private Unit unit;
    @Expose
    private List<ProductImage> pictures;
    /**
     * Filled by Gson from a tomorrow_orders key, matched by field name because it has no
     * annotation; only a getter exists.
     */
    private List<Order> tomorrow_orders;

    public List<Long> getCategories() {
        return categories;
    }

    public void setCategories(List<Long> categories) {
        this.categories = categories;
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    /**
     * Used by Gson and by addProductWithBannersList; it leaves id and categoryid null.
     */
    public Product() {

    }

    /**
     * Maps the parameters onto fields under different names: last_order goes to lastTime and
     * isChecked to isAddedToFavorite, and id and categoryid are boxed. arabicName, availableQty,
     * unit and pictures stay unset.
     */
    public Product(long id, String name, String image, long categoryid, String description, String weekly_filter, String monthly_filter, String last_order, int hold, int halfhidden, boolean isChecked, long update, int sort, List<Long> categories) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.categoryid = categoryid;
        this.description = description;
        this.weeklyFilter = weekly_filter;
        this.monthlyFilter = monthly_filter;
        this.lastTime = last_order;
        this.hold = hold;
        this.halfHidden = halfhidden;
        this.isAddedToFavorite = isChecked;
        this.update = update;
        this.sort = sort;
        this.categories = categories;
    }

    public boolean isSeeAll() {
        return isSeeAll;
    }

    public void setSeeAll(boolean seeAll) {
        isSeeAll = seeAll;
    }

    public Unit getUnit() {
        return unit;
    }



    public List<Order> getTomorrow_orders() {
        return tomorrow_orders;
    }

    public void setHalfHidden(int halfHidden) {
        this.halfHidden = halfHidden;
    }

    /**
     * Returns halfHidden, filled from the half_hidden key or by setHalfHidden; the getter and
     * setter differ in letter case.
     */
    public int getHalfhidden() {
        return this.halfHidden;
    }

    public double getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(double availableQty) {
        this.availableQty = availableQty;
    }

    public List<Product> getRelatedProducts() {
        return relatedProducts;
    }

    public ViewTypesAdapter<Product> getAdapter() {
        return adapter;
    }

    public void setAdapter(ViewTypesAdapter<Product> adapter) {
        this.adapter = adapter;
    }

    /**
     * Ignores the receiver and returns a new Product carrying only the given banners; id and
     * categoryid stay null, so getId on the result throws.
     */
    public Product addProductWithBannersList(List<CategoryBanner> categoryBanners) {
        Product product = new Product();
        product.setBanners(categoryBanners);
        return product;
    }

    public List<CategoryBanner> getBanners() {
        return banners;
    }

    public void setAddedToFavorite(boolean addedToFavorite) {
        isAddedToFavorite = addedToFavorite;
    }

    /**
     * Unboxes the Long id, so it throws NullPointerException when id is null, for example after
     * the no-arg constructor with no id in the JSON.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Resolves the session language on each call: "en" returns name, "ar" returns arabicName, and
     * any other code returns null.
     */
    public String getName() {
        if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")) {
            return name;
        } else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar")) {
            return arabicName;
        } else {
            return null;
        }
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

    /**
     * Unboxes like getId: a null categoryid throws NullPointerException here and in
     * getCategory_id.
     */
    public long getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(long categoryid) {
        this.categoryid = categoryid;
    }

    public String getProductdescription() {
        return description;
    }

    public void setProductdescription(String description) {
        this.description = description;
    }

    /**
     * Same language check as getName with the fields swapped: "en" gives arabicName, "ar" gives
     * name, and other codes give null.
     */
    public String getArabicname() {
        if (GaldaLorApp.getInstance().getSession().getLanguage().equals("en")) {
            return arabicName;
        } else if (GaldaLorApp.getInstance().getSession().getLanguage().equals("ar")) {
            return name;
        } else {
            return null;
        }
    }

    public String getWeeklyfilter() {
        return weeklyFilter;
    }

    public String getMonthlyfilter() {
        return monthlyFilter;
    }

    /**
     * Returns lastTime, read from the last_time key or set by the constructor's last_order
     * argument.
     */
    public String getLastorder() {
        return lastTime;
    }

    public int getHold() {
        return hold;
    }

    public void setHold(int hold) {
        this.hold = hold;
    }

    public long getUpdate() {
        return update;
    }

    public void setUpdate(long update) {
        this.update = update;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setBanners(List<CategoryBanner> banners) {
        this.banners = banners;
    }

    /**
     * Alias over the same categoryid field, so setCategory_id and setCategoryid overwrite each
     * other.
     */
    public long getCategory_id() {
        return categoryid;
    }

    public void setCategory_id(long category_id) {
        this.categoryid = category_id;
    }

    /**
     * Boxed overload; setId(5L) with a literal picks the long version. Passing null here stores
     * null, after which getId throws.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(Long isFavorite) {
        this.isFavorite = isFavorite;
    }

    /**
     * Returns the list filled from the JSON pictures key; it is null when the key is absent
     * because the field has no default.
     */
    public List<ProductImage> getImages() {
        return this.pictures;
    }

    public String getLastTimeLabel() {
        return lastTimeLabel;
    }

    public void setLastTimeLabel(String lastTimeLabel) {
        this.lastTimeLabel = lastTimeLabel;
    }
}
