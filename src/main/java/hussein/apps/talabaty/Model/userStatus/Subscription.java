/*
 * Holds the subscription notice from the user status response: a message, labels for a cancel
 * button and an accept button, and an expiry flag. It is mapped by Gson from JSON and is
 * Parcelable, so it can be passed between Android components. writeToParcel, readFromParcel and
 * the Parcel constructor all handle the four fields in the same fixed order.
 */
package hussein.apps.talabaty.Model.userStatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Subscription implements Parcelable {

    @SerializedName("cancel_button")
    private String cancelButton;
    /**
     * The Java names differ from the JSON keys: ok_button feeds acceptButton and message feeds
     * description.
     */
    @SerializedName("ok_button")
    private String acceptButton;
    @SerializedName("message")
    private String description;
    @SerializedName("is_expired")
    private boolean isExpired;

    public void setCancelButton(String cancelButton){
        this.cancelButton=cancelButton;
    }

    public String getCancelButton(){
        return cancelButton;
    }

    public void setAcceptButton(String acceptButton){
        this.acceptButton=acceptButton;
    }

    public String getAcceptButton(){
        return acceptButton;
    }

    public void setDescription(String description){
        this.description=description;
    }

    public String getDescription(){
        return description;
    }

    public void setIsExpired(boolean isExpired){
        this.isExpired=isExpired;
    }

    public boolean getIsExpired(){
        return isExpired;
    }

    @Override
    public String toString(){
        return
                "Announcement{" +
                        "cancel_button = '" + cancelButton + '\'' +
                        ",accept_button = '" + acceptButton + '\'' +
                        ",description = '" + description + '\'' +
                        ",isExpired = '" + isExpired + '\'' +
                        "'}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cancelButton);
        dest.writeString(this.acceptButton);
        dest.writeString(this.description);
        // Stored as a single byte, 1 or 0, and decoded as true for any nonzero byte.
        dest.writeByte(this.isExpired ? (byte) 1 : (byte) 0);
    }

    /**
     * Refills an existing instance from a parcel, using the same field order as the Parcel
     * constructor. This serves callers that reuse an object instead of creating one through
     * CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.cancelButton = source.readString();
        this.acceptButton = source.readString();
        this.description = source.readString();
        this.isExpired = source.readByte() != 0;
    }

    public Subscription() {
    }

    protected Subscription(Parcel in) {
        this.cancelButton = in.readString();
        this.acceptButton = in.readString();
        this.description = in.readString();
        this.isExpired = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Subscription> CREATOR = new Parcelable.Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel source) {
            return new Subscription(source);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
