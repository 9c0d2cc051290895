/*
 * Represents a user profile in three forms and moves it between them. Gson fills it from JSON, and
 * Android's Parcel mechanism passes it between components. Static helpers copy it into and out of
 * the app Session and the shared SharedVariables fields. saveProfileDate makes a profile current
 * and resetProfileDate blanks it. getProfileDate and getProfileData rebuild an item from the
 * session, and isSelectedProfile checks an item against the session's current id.
 */
package hussein.apps.talabaty.Model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdalor.core.common.SharedVariables;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.Session;

public class ProfileItem implements Parcelable
{

    @Expose
    private String gender;
    @Expose
    private String language;
    /**
     * Typed Object, so Gson stores whatever JSON value arrives, such as a String, a Double or a
     * map. This field, createdAt and updatedAt are never written to a Parcel, so a copy rebuilt
     * from one holds null in all three.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;
    @SerializedName("birth_date")
    private String birthDate;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("created_at")
    private Object createdAt;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("photo")
    private String profileImage;
    /**
     * isParent and mobileIsVerified are ints as received, not booleans; resetProfileDate sets both
     * to 0 in the session.
     */
    @SerializedName("is_parent")
    private int isParent;
    @SerializedName("MobileIsVerified")
    private int mobileIsVerified;
    @Expose
    private String mobile;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("arabic_name")
    private String arabicName;
    @Expose
    private int id;
    @Expose
    private String email;


    public String getGender()
    {
        return gender;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public String getBirthDate()
    {
        return birthDate;
    }

    public void setBirthDate(String birthDate)
    {
        this.birthDate = birthDate;
    }


    public String getMobile()
    {
        return mobile;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public int getMobileIsVerified()
    {
        return mobileIsVerified;
    }

    public void setMobileIsVerified(int mobileIsVerified)
    {
        this.mobileIsVerified = mobileIsVerified;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the object from a Parcel. newArray
     * only allocates the array and leaves its slots null.
     */
    public static final Creator<ProfileItem> CREATOR = new Creator<ProfileItem>() {
        @Override
        public ProfileItem createFromParcel(Parcel in) {
            return new ProfileItem(in);
        }

        @Override
        public ProfileItem[] newArray(int size) {
            return new ProfileItem[size];
        }
    };

    /**
     * Reads thirteen values in exactly the order writeToParcel writes them. Parcel data carries no
     * field names, so changing the order on one side only shifts every later value into the wrong
     * field.
     */
    protected ProfileItem(Parcel in)
    {
        gender = in.readString();
        birthDate = in.readString();
        mobile = in.readString();
        lastName = in.readString();
        mobileIsVerified = in.readInt();
        language = in.readString();
        isParent = in.readInt();
        profileImage = in.readString();
        userId = in.readInt();
        arabicName = in.readString();
        id = in.readInt();
        firstName = in.readString();
        email = in.readString();

    }

    public int getIsParent()
    {
        return isParent;
    }

    public void setIsParent(int isParent)
    {
        this.isParent = isParent;
    }

    /**
     * Copies a profile into the session and mirrors its id (as a String) and its language into
     * SharedVariables, so code reading those statics sees the same profile. For example, id 42
     * leaves session profile id 42 and SharedVariables.profileId "42". The favourites map is
     * cleared so no earlier entries remain once this profile is current.
     */
    public static void saveProfileDate(ProfileItem profileItem)
    {
        GaldaLorApp.getInstance().getSession().setProfileId(profileItem.getId());
        SharedVariables.profileId = String.valueOf(profileItem.getId());
        GaldaLorApp.getInstance().getSession().setProfileFirstName(profileItem.getFirstName());
        GaldaLorApp.getInstance().getSession().setProfileLastName(profileItem.getLastName());
        GaldaLorApp.getInstance().getSession().setProfileArabicName(profileItem.getArabicName());
        GaldaLorApp.getInstance().getSession().setProfileEmail(profileItem.getEmail());
        GaldaLorApp.getInstance().getSession().setProfileMobile(profileItem.getMobile());
        GaldaLorApp.getInstance().getSession().setProfileImage(profileItem.getProfileImage());
        GaldaLorApp.getInstance().getSession().setProfileBirthDate(profileItem.getBirthDate());
        GaldaLorApp.getInstance().getSession().setProfileGender(profileItem.getGender());
        GaldaLorApp.getInstance().getSession().setProfileIsParent(profileItem.getIsParent());
        // The language goes to both the session and SharedVariables; AreaItem.getName, for one,
        // picks its name by this session value.
        GaldaLorApp.getInstance().getSession().setLanguage(profileItem.getLanguage());
        SharedVariables.language= profileItem.getLanguage();
        GaldaLorApp.getInstance().getSession().setProfileUserId(profileItem.getUserId());
        GaldaLorApp.getInstance().getSession().setProfileMobileIsVerified(profileItem.getMobileIsVerified());
        GaldaLorApp.FAVS_HASHMAP.clear();

    }
    /**
     * Writes zero and empty-string values into the session for the fields it touches, sets
     * SharedVariables.profileId to "0", then clears favourites. Afterward isSelectedProfile is
     * true only for an item whose id is 0.
     */
    public static void resetProfileDate(){
        GaldaLorApp.getInstance().getSession().setProfileId(0);
        SharedVariables.profileId = "0";
        GaldaLorApp.getInstance().getSession().setProfileFirstName("");
        GaldaLorApp.getInstance().getSession().setProfileLastName("");
        GaldaLorApp.getInstance().getSession().setProfileArabicName("");
        GaldaLorApp.getInstance().getSession().setProfileEmail("");
        GaldaLorApp.getInstance().getSession().setProfileImage("");
        GaldaLorApp.getInstance().getSession().setProfileBirthDate("");
        GaldaLorApp.getInstance().getSession().setProfileGender("");
        GaldaLorApp.getInstance().getSession().setProfileIsParent(0);
        GaldaLorApp.getInstance().getSession().setProfileUserId(0);
        GaldaLorApp.getInstance().getSession().setProfileMobileIsVerified(0);
        GaldaLorApp.FAVS_HASHMAP.clear();
    }
    /**
     * Rebuilds an item from the values saveProfileDate stored in the session, giving a read-back
     * of the current profile without a network call.
     */
    public static ProfileItem getProfileDate() {
        ProfileItem profileItem = new ProfileItem();
        Session session= GaldaLorApp.getInstance().getSession();
        profileItem.setId(session.getProfileId());
        profileItem.setFirstName(session.getProfileFirstName());
        profileItem.setLastName(session.getProfileLastName());
        profileItem.setArabicName(session.getProfileArabicName());
        profileItem.setEmail(session.getProfileEmail());
        profileItem.setMobile(session.getProfileMobile());
        profileItem.setProfileImage(session.getProfileImage());
        profileItem.setBirthDate(session.getProfileBirthDate());
        profileItem.setGender(session.getProfileGender());
        profileItem.setIsParent(session.getProfileIsParent());
        profileItem.setUserId(session.getProfileUserId());
        profileItem.setMobileIsVerified(session.getProfileMobileIsVerified());


        return profileItem;
    }

    public String getLanguage()
    {
        return language;
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public String getArabicName()
    {
        return arabicName;
    }

    public void setArabicName(String arabicName)
    {
        this.arabicName = arabicName;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public String getProfileImage()
    {
        return profileImage;
    }

    public void setProfileImage(String profileImage)
    {
        this.profileImage = profileImage;
    }

    /**
     * The no-arg constructor gives Gson an ordinary way to build instances. The two-argument
     * constructor sets only id and firstName and leaves the rest null or 0.
     */
    public ProfileItem(){}
    public ProfileItem(int id, String firstName){
        this.id = id;
        this.firstName = firstName;
    }

        /**
         * Does the same as getProfileDate but also copies the session language. It reads nothing
         * from this instance, so any ProfileItem can call it.
         */
        public ProfileItem getProfileData(){
            Session session = GaldaLorApp.getInstance().getSession();
            ProfileItem profileItem = new ProfileItem();
            profileItem.setId(session.getProfileId());
            profileItem.setFirstName(session.getProfileFirstName());
            profileItem.setLastName(session.getProfileLastName());
            profileItem.setArabicName(session.getProfileArabicName());
            profileItem.setEmail(session.getProfileEmail());
            profileItem.setBirthDate(session.getProfileBirthDate());
            profileItem.setGender(session.getProfileGender());
            profileItem.setIsParent(session.getProfileIsParent());
            profileItem.setLanguage(session.getLanguage());
            profileItem.setMobile(session.getProfileMobile());
            profileItem.setMobileIsVerified(session.getProfileMobileIsVerified());
            profileItem.setProfileImage(session.getProfileImage());
            profileItem.setUserId(session.getProfileUserId());

            return profileItem;
        }

        /**
         * Uses JSON key names for most entries and leaves out the three timestamp fields.
         */
        @Override
    public String toString()
    {
        return
                "Profile{" +
                        "gender = '" + gender + '\'' +
                        ",birth_date = '" + birthDate + '\'' +
                        ",mobile = '" + mobile + '\'' +
                        ",last_name = '" + lastName + '\'' +
                        ",mobileIsVerified = '" + mobileIsVerified + '\'' +
                        ",language = '" + language + '\'' +
                        ",is_parent = '" + isParent + '\'' +
                        ",profile_image = '" + profileImage + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",arabic_name = '" + arabicName + '\'' +
                        ",id = '" + id + '\'' +
                        ",first_name = '" + firstName + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }

    /**
     * 0 means the parcel holds no file descriptors, which fits because only strings and ints are
     * written.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * flags is not consulted; every value goes out in the fixed order the Parcel constructor reads
     * back, and writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {

                dest.writeString(gender);
                dest.writeString(birthDate);
                dest.writeString(mobile);
                dest.writeString(lastName);
                dest.writeInt(mobileIsVerified);
                dest.writeString(language);
                dest.writeInt(isParent);
                dest.writeString(profileImage);
                dest.writeInt(userId);
                dest.writeString(arabicName);
                dest.writeInt(id);
                dest.writeString(firstName);
                dest.writeString(email);

    }

    /**
     * Compares this id with the one saveProfileDate last stored; an item with id 7 counts as
     * selected only while the session profile id is 7.
     */
    public boolean isSelectedProfile()
    {
        return GaldaLorApp.getInstance().getSession().getProfileId() == id;
    }
}
