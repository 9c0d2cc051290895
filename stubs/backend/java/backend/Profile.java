package backend;

import com.google.gson.annotations.SerializedName;

/**
 * A family profile of an account, in the keys the app's ProfileItem reads. The parent profile
 * (is_parent 1) is the account holder's own; a deleted profile keeps its record with deleted_at
 * set, so that it can be restored.
 */
public class Profile {

    @SerializedName("id")
    public long id;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("arabic_name")
    public String arabicName;
    @SerializedName("email")
    public String email;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("MobileIsVerified")
    public int mobileIsVerified;
    @SerializedName("gender")
    public String gender;
    /** as the app sends it, d-M-yyyy */
    @SerializedName("birth_date")
    public String birthDate;
    @SerializedName("language")
    public String language;
    /** the picture's address on the stand-in, null until one is uploaded */
    @SerializedName("photo")
    public String photo;
    @SerializedName("is_parent")
    public int isParent;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("updated_at")
    public String updatedAt;
    @SerializedName("deleted_at")
    public String deletedAt;

    /** the uploaded picture's bytes */
    public transient byte[] image;

    public boolean isDeleted() {
        return deletedAt != null;
    }
}
