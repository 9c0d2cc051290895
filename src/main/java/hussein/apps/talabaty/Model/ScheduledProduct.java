package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.ModelApi.orders.Profile;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.Unit;

import java.io.Serializable;
import java.util.List;

/**
 * An order as the schedule (calendar) screen gets it: the product, unit, quantity and total, and
 * how it repeats. reoccure 0 with neither day of week nor day of month is a one-off order on its
 * start date; a day of month or a day of week (1 = Sunday) repeats it monthly or weekly; reoccure
 * above 0 repeats it every that many days. The exceptions change single days. fromException,
 * productNewTotal, productNewQuantity and profile describe the day a copy was made for.
 */
public class ScheduledProduct implements Serializable {
    @SerializedName("order_id")
    private long orderID;
    @SerializedName("product_id")
    private long productId;
    @SerializedName("product")
    private Product product;
    @SerializedName("unit")
    private Unit unit;
    @SerializedName("product_quantity")
    private double productQuantity;
    @SerializedName("total")
    private double total;
    @SerializedName("reoccure")
    private int reoccure;
    @SerializedName("day_of_week")
    private String dayOfWeek;
    @SerializedName("day_of_month")
    private String dayOfMonth;
    @SerializedName("order_start_date")
    private String orderStartDate;
    @SerializedName("order_end_date")
    private String orderEndDate;
    /**
     * Null when the reply has no schedule_exception key; check before iterating.
     */
    @SerializedName("schedule_exception")
    private List<ScheduleException> scheduleException;

    private boolean fromException;
    private double productNewTotal;
    private double productNewQuantity;
    private Profile profile;

    /**
     * Shallow copy: product, unit, the exception list and profile are shared with other, so
     * changing those objects through one shows in both. Setting a field on the copy leaves other
     * unchanged.
     */
    public ScheduledProduct(ScheduledProduct other) {
        this.orderID = other.orderID;
        this.productId = other.productId;
        this.product = other.product;
        this.unit = other.unit;
        this.productQuantity = other.productQuantity;
        this.total = other.total;
        this.reoccure = other.reoccure;
        this.dayOfWeek = other.dayOfWeek;
        this.dayOfMonth = other.dayOfMonth;
        this.orderStartDate = other.orderStartDate;
        this.orderEndDate = other.orderEndDate;
        this.scheduleException = other.scheduleException;
        this.fromException = other.fromException;
        this.productNewTotal = other.productNewTotal;
        this.productNewQuantity = other.productNewQuantity;
        this.profile = other.profile;
    }

    public long getOrderID() {
        return orderID;
    }

    public long getProductId() {
        return productId;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Replaces the product on this instance only; a copy made earlier keeps the old reference.
     */
    public void setProduct(Product product) {
        this.product = product;
    }

    /**
     * Returns 0 when there is no unit; the cast narrows the id to int.
     */
    public int getProductUnitId() {
        return unit == null ? 0 : (int) unit.getId();
    }

    /**
     * Returns an empty string instead of null when there is no unit, so the result can be set as
     * text directly.
     */
    public String getLocalizedUnitName() {
        return unit == null ? "" : unit.getLocalizedName();
    }

    public double getProductQuantity() {
        return productQuantity;
    }

    public double getTotal() {
        return total;
    }

    public int getReoccure() {
        return reoccure;
    }

    public String getDayOfWeek() {
        return dayOfWeek;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public String getOrderStartDate() {
        return orderStartDate;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }

    public List<ScheduleException> getScheduleException() {
        return scheduleException;
    }

    public boolean isFromException() {
        return fromException;
    }

    public void setFromException(boolean fromException) {
        this.fromException = fromException;
    }

    public double getProductNewTotal() {
        return productNewTotal;
    }

    public void setProductNewTotal(double productNewTotal) {
        this.productNewTotal = productNewTotal;
    }

    public double getProductNewQuantity() {
        return productNewQuantity;
    }

    public void setProductNewQuantity(double productNewQuantity) {
        this.productNewQuantity = productNewQuantity;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    /**
     * The change of the order for one day: the date, the new quantity and total and the profile
     * that made it.
     */
    public static class ScheduleException implements Serializable {
        @SerializedName("date")
        private String date;
        @SerializedName("newqty")
        private double newqty;
        @SerializedName("new_total")
        private double newTotal;
        @SerializedName("profile")
        private Profile profile;

        public String getDate() {
            return date;
        }

        public double getNewqty() {
            return newqty;
        }

        public double getNewTotal() {
            return newTotal;
        }

        public Profile getProfile() {
            return profile;
        }
    }
}
