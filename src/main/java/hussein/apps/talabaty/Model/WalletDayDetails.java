/*
 * Gson reads the reply into a status flag and a Data object whose fields hold the other nested
 * types. Data reuses OrderRating.Data for the rating details, so both replies share one shape for
 * star labels, reasons and products. Data's setters for rating and ratingdetails, and Rating's
 * setters for stars and comment, let the app put edited values back into a reply it already holds.
 * Every type here is Serializable, so serializing the whole reply also needs Product, Unit and
 * Profile to be serializable.
 */
package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.ModelApi.orders.Profile;
import hussein.apps.talabaty.Realm.Product;
import hussein.apps.talabaty.Realm.Unit;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of walletDayDetails: the day's total, its wallet entries, the day's rating (if any) and the
 * rating details used to change it.
 */
public class WalletDayDetails implements Serializable {
    /**
     * Primitive, so a reply without status reads as false.
     */
    @SerializedName("status")
    private boolean status;
    /**
     * Null when the reply has no data object.
     */
    @SerializedName("data")
    private Data data;

    public WalletDayDetails() {
    }

    public boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Reads as 0 when the reply omits dayTotal.
         */
        @SerializedName("dayTotal")
        private double dayTotal;
        /**
         * Wallet here is the nested WalletDayDetails.Wallet, not Model.Wallet from the same
         * package, because the member class shadows it.
         */
        @SerializedName("wallet")
        private List<Wallet> wallet;
        /**
         * Stays null when the reply carries no rating object.
         */
        @SerializedName("rating")
        private Rating rating;
        /**
         * Same type as OrderRating's data, so code that handles ratingDetails replies can take
         * this object unchanged.
         */
        @SerializedName("ratingdetails")
        private OrderRating.Data ratingdetails;

        public Data() {
        }

        public double getDayTotal() {
            return dayTotal;
        }

        public List<Wallet> getWallet() {
            return wallet;
        }

        public Rating getRating() {
            return rating;
        }

        public void setRating(Rating rating) {
            this.rating = rating;
        }

        public OrderRating.Data getRatingdetails() {
            return ratingdetails;
        }

        public void setRatingdetails(OrderRating.Data ratingdetails) {
            this.ratingdetails = ratingdetails;
        }
    }

    /**
     * The rating given to the day: the stars, the comment and whether it may still be changed.
     */
    public static class Rating implements Serializable {
        /**
         * The star count as an int; 0 when missing.
         */
        @SerializedName("rating")
        private int rating;
        @SerializedName("comment")
        private String comment;
        @SerializedName("isRateable")
        private boolean isRateable;

        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public boolean isRateable() {
            return isRateable;
        }
    }

    /**
     * One wallet entry of the day: an order's deduction, a refund, a charge or a bill payment
     * (transaction type 18).
     */
    public static class Wallet implements Serializable {
        /**
         * id, order_id, qty and refund_id are Strings, so Gson keeps them as text, turning a JSON
         * number into its string form.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("order_id")
        private String orderId;
        /**
         * Primitive long, so an entry without wallet_id reads as 0.
         */
        @SerializedName("wallet_id")
        private long walletId;
        @SerializedName("price")
        private double price;
        @SerializedName("qty")
        private String qty;
        @SerializedName("color")
        private String color;
        @SerializedName("refund_id")
        private String refundId;
        @SerializedName("order_date")
        private String orderDate;
        /**
         * Null when the entry has no transaction_type, and then getTransactionType().getId()
         * throws NullPointerException.
         */
        @SerializedName("transaction_type")
        private TransactionType transactionType;
        @SerializedName("product")
        private Product product;
        @SerializedName("unit")
        private Unit unit;
        @SerializedName("profile")
        private Profile profile;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public long getWalletId() {
            return walletId;
        }

        public double getPrice() {
            return price;
        }

        public String getQty() {
            return qty;
        }

        public String getColor() {
            return color;
        }

        public String getRefund_id() {
            return refundId;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public TransactionType getTransactionType() {
            return transactionType;
        }

        public Product getProduct() {
            return product;
        }

        public Unit getUnit() {
            return unit;
        }

        public Profile getProfile() {
            return profile;
        }
    }

    /**
     * Wraps the transaction_type object; only its id is mapped, and an object without id gives 0.
     */
    public static class TransactionType implements Serializable {
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }
    }
}
