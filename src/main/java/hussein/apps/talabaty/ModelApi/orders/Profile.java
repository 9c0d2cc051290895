/*
 * Gson target for a profile attached to an order or wallet entry; Serializable lets it be carried
 * with Java serialization, and the setters let code build or adjust one without parsing.
 */
package hussein.apps.talabaty.ModelApi.orders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The profile an order or wallet entry belongs to (same keys as the profile list's items).
 */
public class Profile implements Serializable {
    @Expose
    private long id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("arabic_name")
    private String arabicName;
    @Expose
    private String language;
    @SerializedName("photo")
    private String photo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
