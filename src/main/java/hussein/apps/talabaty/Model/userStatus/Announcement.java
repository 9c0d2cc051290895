/*
 * Gson fills the four fields, and Parcelable lets an announcement travel inside an Intent or
 * Bundle. writeToParcel writes id, description, accept label and cancel label in that order, and
 * the Parcel constructor reads them back in the same order; both must keep that order, or values
 * land in the wrong fields. CREATOR is the static field Android uses to rebuild the object.
 */
package hussein.apps.talabaty.Model.userStatus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Announcement from the user status response: its id, the HTML text and the two button labels
 * (a null label hides its button).
 */
public class Announcement implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("description")
    private String description;
    @SerializedName("accept_button")
    private String acceptButton;
    @SerializedName("cancel_button")
    private String cancelButton;

    public long getId(){
        return id;
    }

    public String getDescription(){
        return description;
    }

    public String getAcceptButton(){
        return acceptButton;
    }

    public String getCancelButton(){
        return cancelButton;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        // writeString accepts null, so a missing label comes back null after the round trip and
        // its button stays hidden.
        dest.writeString(this.description);
        dest.writeString(this.acceptButton);
        dest.writeString(this.cancelButton);
    }

    public Announcement() {
    }

    protected Announcement(Parcel in) {
        this.id = in.readLong();
        this.description = in.readString();
        this.acceptButton = in.readString();
        this.cancelButton = in.readString();
    }

    public static final Parcelable.Creator<Announcement> CREATOR = new Parcelable.Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel source) {
            return new Announcement(source);
        }

        @Override
        public Announcement[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new Announcement[size];
        }
    };
}
