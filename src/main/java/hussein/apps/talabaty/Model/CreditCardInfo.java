package hussein.apps.talabaty.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A saved card: its id, masked number, brand (MASTERCARD/MC, VISA/VC, anything else is Meeza),
 * whether it is the default card for renewals (isDefault 1) and whether it was just added
 * (is_new 1, charged with the gateway's order and transaction ids).
 */
public class CreditCardInfo implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("maskedcardnumber")
    private String maskedcardnumber;
    @SerializedName("cardtype")
    private String cardtype;
    /**
     * The flags stay ints: 1 means set, and an absent field reads as 0.
     */
    @SerializedName("is_new")
    private int is_new;
    @SerializedName("isDefault")
    private int isDefault;

    public CreditCardInfo() {
    }

    /**
     * Must read in the exact order writeToParcel writes (long, string, string, int, int); changing
     * one side alone shifts every later field.
     */
    protected CreditCardInfo(Parcel in) {
        id = in.readLong();
        maskedcardnumber = in.readString();
        cardtype = in.readString();
        is_new = in.readInt();
        isDefault = in.readInt();
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<CreditCardInfo> CREATOR = new Creator<CreditCardInfo>() {
        @Override
        public CreditCardInfo createFromParcel(Parcel in) {
            return new CreditCardInfo(in);
        }

        @Override
        public CreditCardInfo[] newArray(int size) {
            return new CreditCardInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(maskedcardnumber);
        dest.writeString(cardtype);
        dest.writeInt(is_new);
        dest.writeInt(isDefault);
    }

    public long getId() {
        return id;
    }

    public String getMaskedcardnumber() {
        return maskedcardnumber;
    }

    public String getCardtype() {
        return cardtype;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
