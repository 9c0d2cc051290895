/*
 * Holds one of tomorrow's orders as Gson reads it, plus three fields the app keeps beside it.
 * Every field has a getter, and all but unitId, unitPrice and categories have a setter, so the
 * fast-order code can change an order in place. As a Serializable object it can pass whole through
 * Java serialization, which then needs a non-null product to be serializable too.
 */
package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Realm.Product;

import java.io.Serializable;
import java.util.List;

/**
 * One of tomorrow's orders (element of the tomorrowOrders "orders" list). product, oldQuantity
 * and loading are filled by the fast-order code: the catalogue product the order is for, the last
 * quantity the server accepted and whether a request for it is on its way.
 */
public class TomorrowOrder implements Serializable {
    /**
     * Boxed, so it is null when the reply lacks orderId; unboxing it to long then throws
     * NullPointerException.
     */
    @SerializedName("orderId")
    private Long orderid;
    /**
     * Boxed like orderid, with the same null case when productid is missing.
     */
    @SerializedName("productid")
    private Long productid;
    @SerializedName("productName")
    private String productName;
    /**
     * A double, so a fractional quantity such as 0.5 is kept as given.
     */
    @SerializedName("qty")
    private double qty;
    @SerializedName("unitId")
    private int unitId;
    @SerializedName("is_repeated")
    private boolean isRepeated;
    @SerializedName("available_qty")
    private double availableQty;
    @SerializedName("unit_price")
    private double unitPrice;
    @SerializedName("categories")
    private List<Long> categories;

    /**
     * Null until setProduct is called.
     */
    private Product product;
    /**
     * Starts at 0, and loading at false, until the fast-order code sets them.
     */
    private double oldQuantity;
    private boolean loading;

    public Long getOrderid() {
        return orderid;
    }

    public void setOrderid(Long orderid) {
        this.orderid = orderid;
    }

    public Long getProductid() {
        return productid;
    }

    public void setProductid(Long productid) {
        this.productid = productid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public int getUnitId() {
        return unitId;
    }

    public boolean getIsRepeated() {
        return isRepeated;
    }

    public void setIsRepeated(boolean isRepeated) {
        this.isRepeated = isRepeated;
    }

    public double getAvailableQty() {
        return availableQty;
    }

    public void setAvailableQty(double availableQty) {
        this.availableQty = availableQty;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public List<Long> getCategories() {
        return categories;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public double getOldQuantity() {
        return oldQuantity;
    }

    public void setOldQuantity(double oldQuantity) {
        this.oldQuantity = oldQuantity;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
