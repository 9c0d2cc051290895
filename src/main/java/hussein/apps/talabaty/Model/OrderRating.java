package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of ratingDetails: the delivery day waiting for a rating, the label of each star count, the
 * complaint reasons to pick from and the day's products.
 */
public class OrderRating implements Serializable {
    /**
     * A missing status reads as false.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private Data data;

    public OrderRating() {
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

    /**
     * Every nested type implements Serializable so the whole reply can be serialized; a field of a
     * non-Serializable type would make that throw NotSerializableException.
     */
    public static class Data implements Serializable {
        @SerializedName("rating")
        private RatingDay rating;
        /**
         * The key is "starsdescription" here, while CallRatingResponse reads the same items under
         * "starts_description".
         */
        @SerializedName("starsdescription")
        private List<StarDescription> starsdescription;
        @SerializedName("reviews")
        private List<Review> reviews;
        /**
         * Null, not empty, when the reply has no products key.
         */
        @SerializedName("products")
        private List<Product> products;

        public RatingDay getRating() {
            return rating;
        }

        public List<StarDescription> getStarsdescription() {
            return starsdescription;
        }

        public List<Review> getReviews() {
            return reviews;
        }

        public List<Product> getProducts() {
            return products;
        }
    }

    /**
     * The rating record of the day: its id (sent back as rate_id) and the delivery date.
     */
    public static class RatingDay implements Serializable {
        @SerializedName("id")
        private long id;
        @SerializedName("date")
        private String date;

        public long getId() {
            return id;
        }

        public String getDate() {
            return date;
        }
    }

    /**
     * The label shown for a number of stars (id = the number of stars).
     */
    public static class StarDescription implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("description")
        private String description;

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * A complaint reason; isSelected is the user's choice in the reasons view.
     */
    public static class Review implements Serializable {
        @SerializedName("id")
        private long id;
        @SerializedName("name")
        private String name;
        /**
         * This field has no SerializedName and is not transient. Gson still maps it by its field
         * name "isSelected", so a reply with that key would preset it, and serialization keeps the
         * user's choice.
         */
        private boolean isSelected;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * A product delivered that day; wallet_id identifies the wallet entry sent back when the user
     * marks the product in a low rating. isSelect is the user's mark.
     */
    public static class Product implements Serializable {
        /**
         * A missing wallet_id reads as 0.
         */
        @SerializedName("wallet_id")
        private long walletId;
        @SerializedName("name")
        private String name;
        @SerializedName("arabic_name")
        private String arabicName;
        @SerializedName("image")
        private String image;
        /**
         * Like isSelected, this is not transient, so the mark survives serialization; it starts
         * false.
         */
        private boolean isSelect;

        public long getWalletId() {
            return walletId;
        }

        public String getName() {
            return name;
        }

        public String getArabicName() {
            return arabicName;
        }

        public String getImage() {
            return image;
        }

        public boolean getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
