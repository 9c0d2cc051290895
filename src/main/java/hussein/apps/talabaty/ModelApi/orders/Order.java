package hussein.apps.talabaty.ModelApi.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.Unit;

import java.io.Serializable;
import java.util.List;

/**
 * One scheduled order of a day in the orders list. qty is the scheduled quantity and
 * exception.new_qty, when set, the quantity changed for that day only. orderCost, oldQuantity,
 * loading and the positions are view state kept by the orders screen.
 */
public class Order implements Serializable {
    @Expose
    private long id;
    @Expose
    private double qty;
    /**
     * Read through getIsRepeated(), not isRepeated(); it is false when the key is missing.
     */
    @SerializedName("isRepeated")
    private boolean isRepeated;
    @SerializedName("repeatedType")
    private String repeatedType;
    @SerializedName("repeatedOccurrence")
    private List<String> repeatedOccurrence;
    @SerializedName("startDate")
    private String startDate;
    @SerializedName("endDate")
    private String endDate;
    @Expose
    private String notes;
    @Expose
    private Product product;
    @Expose
    private Unit unit;
    @Expose
    private OrderException exception;
    @Expose
    private Profile profile;

    /**
     * Boxed, so it stays null until the screen sets it, unlike the primitive fields below, which
     * start at false and 0.
     */
    private Double orderCost;
    private Double oldQuantity;
    private boolean loading;
    private int itemPos;
    private int sectionPos;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getQty() {
        return qty;
    }

    public void setQty(double qty) {
        this.qty = qty;
    }

    public boolean getIsRepeated() {
        return isRepeated;
    }

    public String getRepeatedType() {
        return repeatedType;
    }

    public List<String> getRepeatedOccurrence() {
        return repeatedOccurrence;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNotes() {
        return notes;
    }

    public Product getProduct() {
        return product;
    }

    public Unit getUnit() {
        return unit;
    }

    /**
     * Never null: an order without a change for its day gets an empty exception, whose new_qty is
     * null.
     */
    public OrderException getException() {
        // The new exception is stored, so later calls and setNew_qty() act on this same instance
        // and not on a throwaway copy.
        if (exception == null) {
            exception = new OrderException();
        }
        return exception;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public Double getOrderCost() {
        return orderCost;
    }

    public void setOrderCost(Double orderCost) {
        this.orderCost = orderCost;
    }

    public Double getOldQuantity() {
        return oldQuantity;
    }

    public void setOldQuantity(Double oldQuantity) {
        this.oldQuantity = oldQuantity;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public int getItemPos() {
        return itemPos;
    }

    public void setItemPos(int itemPos) {
        this.itemPos = itemPos;
    }

    public int getSectionPos() {
        return sectionPos;
    }

    public void setSectionPos(int sectionPos) {
        this.sectionPos = sectionPos;
    }

    /**
     * The change of one order for a single day: the date and the quantity for that day.
     */
    public static class OrderException implements Serializable {
        @Expose
        private String date;
        /**
         * Boxed, so "no change for the day" (null) is kept apart from a new quantity of 0.
         */
        @SerializedName("new_qty")
        private Double newQty;

        public String getDate() {
            return date;
        }

        public Double getNew_qty() {
            return newQty;
        }

        public void setNew_qty(Double newQty) {
            this.newQty = newQty;
        }
    }
}
