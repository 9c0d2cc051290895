/*
 * Describes one plan, filled by Gson from JSON and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the five fields in the same
 * order, because a Parcel is read back in sequence. CREATOR is what Android uses to rebuild
 * instances.
 */
package hussein.apps.talabaty.Model.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PlanItem implements Parcelable {

    /**
     * This is a float, so a plan may span a fractional number of months.
     */
    @SerializedName("months")
    private float months;
    @SerializedName("price")
    private double price;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;
    private boolean isNext;

    public void setMonths(float months) {
        this.months = months;
    }

    public float getMonths() {
        return months;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

    @Override
    public String toString() {
        return "PlanItem{" +
                "months=" + months +
                ", price=" + price +
                ", name='" + name + '\'' +
                ", id=" + id +
                ", isNext=" + isNext +
                '}';
    }

    public PlanItem() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.months);
        dest.writeDouble(this.price);
        dest.writeString(this.name);
        dest.writeInt(this.id);
        // The flag is stored as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.isNext ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side would
     * shift every later value.
     */
    protected PlanItem(Parcel in) {
        this.months = in.readFloat();
        this.price = in.readDouble();
        this.name = in.readString();
        this.id = in.readInt();
        this.isNext = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PlanItem> CREATOR = new Parcelable.Creator<PlanItem>() {
        @Override
        public PlanItem createFromParcel(Parcel source) {
            return new PlanItem(source);
        }

        @Override
        public PlanItem[] newArray(int size) {
            return new PlanItem[size];
        }
    };
}
