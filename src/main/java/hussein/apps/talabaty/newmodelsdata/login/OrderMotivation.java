/*
 * Gson fills the fields straight from the login reply keys named in @SerializedName, and the
 * object travels between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order: a presence byte and a long for
 * targetCategoryId, a long array for categories, then the double and five strings. A field added
 * to one of them must go in at the same spot in the other, or every value after it is read
 * wrongly.
 */
package hussein.apps.talabaty.newmodelsdata.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The order-motivation (voucher) offer of the login reply: ordering at least targetOrderValue for
 * tomorrow from the given categories earns the voucher. The bar shows its messages between
 * appearanceStartTime and appearanceEndTime ("HH:mm"); whileOrderingMessage holds "#value#" for
 * the amount still missing.
 */
public class OrderMotivation implements Parcelable {
    /**
     * The boxed Long stays null when the key is absent. The parcel keeps that null by writing a
     * marker byte first.
     */
    @SerializedName("target_category_id")
    private Long targetCategoryId;
    @SerializedName("categories")
    private List<Long> categories;
    /**
     * Because the field is a primitive, a missing key leaves 0.0.
     */
    @SerializedName("target_order_value")
    private double targetOrderValue;
    @SerializedName("start_ordering_message")
    private String startOrderingMessage;
    @SerializedName("while_ordering_message")
    private String whileOrderingMessage;
    @SerializedName("target_message")
    private String targetMessage;
    @SerializedName("appearance_start_time")
    private String appearanceStartTime;
    @SerializedName("appearance_end_time")
    private String appearanceEndTime;

    /**
     * Gson uses a no-argument constructor when one exists, and it also lets Creator-free code
     * build an empty instance.
     */
    public OrderMotivation() {
    }

    protected OrderMotivation(Parcel in) {
        // A 0 byte means null was written. For example, null is written as the byte 0 alone, and
        // 42 as the byte 1 followed by the long 42.
        if (in.readByte() == 0) {
            targetCategoryId = null;
        } else {
            targetCategoryId = in.readLong();
        }
        // createLongArray gives null for an array written as null, so a null list stays null and
        // an empty list comes back empty.
        long[] ids = in.createLongArray();
        if (ids != null) {
            categories = new ArrayList<>();
            for (long id : ids) {
                categories.add(id);
            }
        }
        targetOrderValue = in.readDouble();
        startOrderingMessage = in.readString();
        whileOrderingMessage = in.readString();
        targetMessage = in.readString();
        appearanceStartTime = in.readString();
        appearanceEndTime = in.readString();
    }

    /**
     * Android reads Parcelables through this static CREATOR field, and createFromParcel hands the
     * parcel to the constructor above.
     */
    public static final Creator<OrderMotivation> CREATOR = new Creator<OrderMotivation>() {
        @Override
        public OrderMotivation createFromParcel(Parcel in) {
            return new OrderMotivation(in);
        }

        @Override
        public OrderMotivation[] newArray(int size) {
            return new OrderMotivation[size];
        }
    };

    @Override
    public int describeContents() {
        // No flags are set, since none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (targetCategoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(targetCategoryId);
        }
        long[] ids = null;
        if (categories != null) {
            // Each entry is unboxed into the array, so every element of categories must be
            // non-null.
            ids = new long[categories.size()];
            for (int i = 0; i < categories.size(); i++) {
                ids[i] = categories.get(i);
            }
        }
        // A null array is written with a marker that createLongArray reads back as null.
        dest.writeLongArray(ids);
        dest.writeDouble(targetOrderValue);
        dest.writeString(startOrderingMessage);
        dest.writeString(whileOrderingMessage);
        dest.writeString(targetMessage);
        dest.writeString(appearanceStartTime);
        dest.writeString(appearanceEndTime);
    }

    public Long getTargetCategoryId() {
        return targetCategoryId;
    }

    public List<Long> getCategories() {
        // This returns the field itself, so a caller that changes the list changes this object.
        return categories;
    }

    public double getTargetOrderValue() {
        return targetOrderValue;
    }

    public String getStartOrderingMessage() {
        return startOrderingMessage;
    }

    public String getWhileOrderingMessage() {
        return whileOrderingMessage;
    }

    public String getTargetMessage() {
        return targetMessage;
    }

    public String getAppearanceStartTime() {
        return appearanceStartTime;
    }

    public String getAppearanceEndTime() {
        return appearanceEndTime;
    }
}
