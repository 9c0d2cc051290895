/*
 * Holds a user record that Gson fills from JSON, and moves it into and out of the app's session.
 * setUserDataInSharedPreference copies selected fields into the session from
 * GaldaLorApp.getInstance().getSession(). It also mirrors the token and language into
 * SharedVariables and hands the profile to Profile. logoutDeleteUserDataInSharedPreference writes
 * empty or sentinel values over the same session keys, clears the favourites map and calls
 * emptyProfileData for the profile keys. Only part of the fields reach the session; the rest are
 * read through the getters by whoever holds the object.
 */
package hussein.apps.talabaty.newmodelsdata.login;

import android.content.Context;

import com.galdalor.core.common.SharedVariables;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hussein.apps.talabaty.GaldaLorApp;
import hussein.apps.talabaty.Model.area.AreaItem;
import hussein.apps.talabaty.Model.area.CompoundItem;

import java.util.Locale;

public class User {

    /**
     * Has no Gson annotation, so whether it is read from or written to JSON depends on how the
     * Gson instance is configured; setUserDataInSharedPreference stores it only when it is
     * non-empty.
     */
    private String password;

    @Expose
    private Address address;
    @Expose
    private Long addressid;
    @Expose
    private double allowance;
    @Expose
    private String arabicname;
    @Expose
    private String area;
    @Expose
    private int blockpayment;
    @SerializedName("call_rating")
    private Boolean callRating;
    @SerializedName("campaign_id")
    private Object campaignId;
    @Expose
    private String compound;
    @SerializedName("compound_id")
    private Object compoundId;
    @Expose
    private String createdon;
    @SerializedName("delivery_comment")
    private String deliveryComment;
    @Expose
    private String email;
    @Expose
    private String firstname;
    @Expose
    private String gender;
    @Expose
    private Object hold;
    @Expose
    private int id;
    @SerializedName("is_appointment_reserved")
    private Boolean isAppointmentReserved;
    @SerializedName("is_area_covered")
    private int isAreaCovered;
    @SerializedName("is_covered")
    private int isCovered;
    @SerializedName("is_rateable")
    private Boolean isRateable;
    @Expose
    private String language;
    @SerializedName("last_session_duration")
    private String lastSessionDuration;
    @Expose
    private String lastname;
    @Expose
    private String mobile;
    @SerializedName("MobileIsVerified")
    private int mobileIsVerified;
    @Expose
    private Boolean newlySubscribed;
    @Expose
    private String notes;
    @SerializedName("operations_comments")
    private String operationsComments;
    @SerializedName("orderMotivation")
    private OrderMotivation orderMotivation;
    @Expose
    private Long orderscount;
    @Expose
    private Profile profile;
    @Expose
    private String referralCode;
    @Expose
    private Object referredAt;
    @Expose
    private Object referredBy;
    @SerializedName("registered_area")
    private AreaItem registeredArea;
    @SerializedName("registered_compound")
    private CompoundItem registered_compound;
    @SerializedName("registration_source")
    private String registrationSource;
    @Expose
    private Long selectedaddress;
    @Expose
    private Long source;
    @Expose
    private String token;
    @Expose
    private int unreadNotificationCount;
    @Expose
    private String updatedby;
    @Expose
    private String updatedon;
    @SerializedName("user_log_id")
    private Long userLogId;
    @Expose
    private String version;
    @SerializedName("warehouse_id")
    private Long warehouseId;
    @Expose
    private ForceToUpdate forceToUpdate;

    /**
     * Marks the session as logged in and copies into it the id, names, allowance, payment block,
     * address id, log id, rating flags, version, token, contact details, verification state,
     * unread count, appointment flag and coverage flags. Each getter value is passed on unchanged,
     * so primitives missing from the JSON arrive as 0 and wrappers as null.
     */
    public static void setUserDataInSharedPreference(Context context, User userData) {

        GaldaLorApp.getInstance().getSession().setIsLoggedIn(true);
        GaldaLorApp.getInstance().getSession().setId(userData.getId());
        GaldaLorApp.getInstance().getSession().setFirstName(userData.getFirstname());
        GaldaLorApp.getInstance().getSession().setLastName(userData.getLastname());
        GaldaLorApp.getInstance().getSession().setAllowance(userData.getAllowance());
        GaldaLorApp.getInstance().getSession().setBlockPayment(userData.getBlockpayment());
        GaldaLorApp.getInstance().getSession().setAddressId(userData.getAddressid());
        GaldaLorApp.getInstance().getSession().setUserLogId(userData.getUserLogId());
        GaldaLorApp.getInstance().getSession().setIsShowRatingDialog(userData.getIsRateable());
        GaldaLorApp.getInstance().getSession().setIsShowCallRatingDialog(userData.getCallRating());
        GaldaLorApp.getInstance().getSession().setVersion(userData.getVersion());
        GaldaLorApp.getInstance().getSession().setToken(userData.getToken());
        // Keeps SharedVariables.authToken equal to the token just stored in the session, so both
        // places hold the same value after this call; logout clears both.
        SharedVariables.authToken = userData.getToken();
        GaldaLorApp.getInstance().getSession().setMobile(userData.getMobile());
        GaldaLorApp.getInstance().getSession().setEmail(userData.getEmail());
        GaldaLorApp.getInstance().getSession().setMobileIsVerified(userData.getMobileIsVerified());
        GaldaLorApp.getInstance().getSession().setNotificationsCount(userData.getUnreadNotificationCount());
        GaldaLorApp.getInstance().getSession().setIsAppointmentReserved(userData.getIsAppointmentReserved());

        GaldaLorApp.getInstance().getSession().setIsCovered(userData.getIsCovered());
        GaldaLorApp.getInstance().getSession().setIsAreaCovered(userData.getIsAreaCovered());

        // A null language leaves both the session language and SharedVariables.language as they
        // were, for example the device default written by an earlier logout.
        if (userData.getLanguage() != null) {
            GaldaLorApp.getInstance().getSession().setLanguage(userData.getLanguage());
            SharedVariables.language = userData.getLanguage();
        }

        // Without a profile, the stored profile is reset rather than left alone, so profile data
        // from an earlier save does not carry over to this user.
        if (userData.getProfile() != null) {
            Profile.saveProfileDate(userData.getProfile());
        } else {
            Profile.resetProfileDate();
        }


        // Skipping null and "" keeps the password already in the session, so a User built without
        // a password does not erase one saved earlier.
        if (userData.getPassword() != null && !userData.getPassword().equals("")) {
            GaldaLorApp.getInstance().getSession().setPassword(userData.getPassword());

        }

    }


    /**
     * Writes empty strings, false, 0 or -1 over the keys that setUserDataInSharedPreference fills.
     * It also resets a few keys that the save never sets: test account, new-notification flag and
     * is_nthReport.
     */
    public static void logoutDeleteUserDataInSharedPreference(Context context) {
        GaldaLorApp.getInstance().getSession().setIsLoggedIn(false);
        GaldaLorApp.getInstance().getSession().setId(0L);
        GaldaLorApp.getInstance().getSession().setFirstName("");
        GaldaLorApp.getInstance().getSession().setLastName("");
        GaldaLorApp.getInstance().getSession().setAllowance(0.0);
        // Block payment and address id go back to -1, not 0, while id and user log id go to 0;
        // code that checks for a logged-out session will see exactly these values.
        GaldaLorApp.getInstance().getSession().setBlockPayment(-1);

        GaldaLorApp.getInstance().getSession().setAddressId(-1L);
        GaldaLorApp.getInstance().getSession().setUserLogId(0L);

        GaldaLorApp.getInstance().getSession().setVersion("");
        GaldaLorApp.getInstance().getSession().setIsShowRatingDialog(false);
        GaldaLorApp.getInstance().getSession().setIsShowCallRatingDialog(false);

        GaldaLorApp.getInstance().getSession().setToken("");
        // Cleared together with the session token, so SharedVariables no longer holds the previous
        // user's token.
        SharedVariables.authToken = "";
        GaldaLorApp.getInstance().getSession().setEmail("");
        GaldaLorApp.getInstance().getSession().setPassword("");
        GaldaLorApp.getInstance().getSession().setMobile("");

        GaldaLorApp.getInstance().getSession().setIsTestAccount(false);

        GaldaLorApp.getInstance().getSession().setMobileIsVerified(0);

        GaldaLorApp.getInstance().getSession().setNotificationsCount(0);
        GaldaLorApp.getInstance().getSession().setNewNotification(false);

        // Passes "1" rather than an empty value; setUserDataInSharedPreference does not make this
        // call, so a later save leaves whatever logout wrote here.
        GaldaLorApp.getInstance().getSession().is_nthReport("1");
        GaldaLorApp.getInstance().getSession().setIsAppointmentReserved(false);
        GaldaLorApp.getInstance().getSession().setIsCovered(0);
        GaldaLorApp.getInstance().getSession().setIsAreaCovered(0);
        // FAVS_HASHMAP is reached through the class, so clearing it drops the favourites held in
        // memory for the whole process, not only for one screen.
        GaldaLorApp.FAVS_HASHMAP.clear();

        emptyProfileData();
    }

    /**
     * Resets the profile keys in the session directly, instead of through
     * Profile.resetProfileDate, and also returns the language to the device default.
     * Locale.getDefault().getLanguage() gives the lowercase language code of the current default
     * locale, for example "en" on an English device. The same code goes to
     * SharedVariables.language, so the two stay matched.
     */
    private static void emptyProfileData() {
        GaldaLorApp.getInstance().getSession().setProfileId(0);
        GaldaLorApp.getInstance().getSession().setProfileFirstName("");
        GaldaLorApp.getInstance().getSession().setProfileLastName("");
        GaldaLorApp.getInstance().getSession().setProfileArabicName("");
        GaldaLorApp.getInstance().getSession().setProfileEmail("");
        GaldaLorApp.getInstance().getSession().setProfileImage("");
        GaldaLorApp.getInstance().getSession().setProfileBirthDate("");
        GaldaLorApp.getInstance().getSession().setProfileGender("");
        GaldaLorApp.getInstance().getSession().setProfileIsParent(0);
        GaldaLorApp.getInstance().getSession().setLanguage(Locale.getDefault().getLanguage());
        SharedVariables.language = Locale.getDefault().getLanguage();
        GaldaLorApp.getInstance().getSession().setProfileUserId(0);
        GaldaLorApp.getInstance().getSession().setProfileMobileIsVerified(0);
    }


    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Long getAddressid() {
        return addressid;
    }

    public void setAddressid(Long addressid) {
        this.addressid = addressid;
    }

    public double getAllowance() {
        return allowance;
    }

    /**
     * Takes a Long although the field is double: the value is unboxed and widened, so 15L is
     * stored as 15.0, and a null argument throws NullPointerException during unboxing. Gson sets
     * the field directly, so a JSON value such as 12.5 is kept even though this setter cannot
     * produce one.
     */
    public void setAllowance(Long allowance) {
        this.allowance = allowance;
    }

    public String getArabicname() {
        return arabicname;
    }

    public void setArabicname(String arabicname) {
        this.arabicname = arabicname;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getBlockpayment() {
        return blockpayment;
    }

    public void setBlockpayment(int blockpayment) {
        this.blockpayment = blockpayment;
    }

    public Boolean getCallRating() {
        return callRating;
    }

    public void setCallRating(Boolean callRating) {
        this.callRating = callRating;
    }

    public Object getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(Object campaignId) {
        this.campaignId = campaignId;
    }

    public String getCompound() {
        return compound;
    }

    public void setCompound(String compound) {
        this.compound = compound;
    }

    public Object getCompoundId() {
        return compoundId;
    }

    public void setCompoundId(Object compoundId) {
        this.compoundId = compoundId;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getDeliveryComment() {
        return deliveryComment;
    }

    public void setDeliveryComment(String deliveryComment) {
        this.deliveryComment = deliveryComment;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }


    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Object getHold() {
        return hold;
    }

    public void setHold(Object hold) {
        this.hold = hold;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the wrapper, which is null when the JSON has no is_appointment_reserved key;
     * setUserDataInSharedPreference passes this value straight to the session.
     */
    public Boolean getIsAppointmentReserved() {
        return isAppointmentReserved;
    }

    public void setIsAppointmentReserved(Boolean isAppointmentReserved) {
        this.isAppointmentReserved = isAppointmentReserved;
    }

    /**
     * Coverage arrives as an int rather than a boolean; logout writes 0 for both this value and
     * isAreaCovered.
     */
    public int getIsCovered() {
        return isCovered;
    }

    public void setIsCovered(int isCovered) {
        this.isCovered = isCovered;
    }

    public int getIsAreaCovered() {
        return isAreaCovered;
    }

    public void setIsAreaCovered(int isAreaCovered) {
        this.isAreaCovered = isAreaCovered;
    }

    public Boolean getIsRateable() {
        return isRateable;
    }

    public void setIsRateable(Boolean isRateable) {
        this.isRateable = isRateable;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLastSessionDuration() {
        return lastSessionDuration;
    }

    public void setLastSessionDuration(String lastSessionDuration) {
        this.lastSessionDuration = lastSessionDuration;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getMobileIsVerified() {
        return mobileIsVerified;
    }

    public void setMobileIsVerified(int mobileIsVerified) {
        this.mobileIsVerified = mobileIsVerified;
    }

    public Boolean getNewlySubscribed() {
        return newlySubscribed;
    }

    /**
     * Takes a primitive boolean while the field and getter use Boolean, so this setter can never
     * store null; a null value can only come from JSON that lacks or nulls newlySubscribed.
     */
    public void setNewlySubscribed(boolean newlySubscribed) {
        this.newlySubscribed = newlySubscribed;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOperationsComments() {
        return operationsComments;
    }

    public void setOperationsComments(String operationsComments) {
        this.operationsComments = operationsComments;
    }

    public Long getOrderscount() {
        return orderscount;
    }

    public void setOrderscount(Long orderscount) {
        this.orderscount = orderscount;
    }

    /**
     * Decides which branch setUserDataInSharedPreference takes: a non-null profile is saved, a
     * null one resets the stored profile.
     */
    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public Object getReferredAt() {
        return referredAt;
    }

    public void setReferredAt(Object referredAt) {
        this.referredAt = referredAt;
    }

    public Object getReferredBy() {
        return referredBy;
    }

    public void setReferredBy(Object referredBy) {
        this.referredBy = referredBy;
    }

    public String getRegistrationSource() {
        return registrationSource;
    }

    public void setRegistrationSource(String registrationSource) {
        this.registrationSource = registrationSource;
    }

    public Long getSelectedaddress() {
        return selectedaddress;
    }

    public void setSelectedaddress(Long selectedaddress) {
        this.selectedaddress = selectedaddress;
    }

    public Long getSource() {
        return source;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    public String getToken() {
        return token;
    }

    /**
     * Changing the token here updates only this object; the session and SharedVariables.authToken
     * change only when setUserDataInSharedPreference runs again.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Being a primitive, it reads 0 when the key is absent, and that 0 overwrites the session's
     * notification count on the next save.
     */
    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public void setUnreadNotificationCount(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }

    public String getUpdatedby() {
        return updatedby;
    }

    public void setUpdatedby(String updatedby) {
        this.updatedby = updatedby;
    }

    public String getUpdatedon() {
        return updatedon;
    }

    public void setUpdatedon(String updatedon) {
        this.updatedon = updatedon;
    }

    public Long getUserLogId() {
        return userLogId;
    }

    public void setUserLogId(Long userLogId) {
        this.userLogId = userLogId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public OrderMotivation getOrderMotivation() {
        return orderMotivation;
    }

    public void setOrderMotivation(OrderMotivation orderMotivation) {
        this.orderMotivation = orderMotivation;
    }

    public AreaItem getRegisteredArea() {
        return registeredArea;
    }

    public void setRegisteredArea(AreaItem registeredArea) {
        this.registeredArea = registeredArea;
    }

    public CompoundItem getRegisteredCompound() {
        return registered_compound;
    }

    public void setRegisteredCompound(CompoundItem registered_compound) {
        this.registered_compound = registered_compound;
    }

    /**
     * setUserDataInSharedPreference does not copy this value, so code that needs it has to read it
     * from the User object itself.
     */
    public ForceToUpdate getForceToUpdate() {
        return forceToUpdate;
    }

    public void setForceToUpdate(ForceToUpdate forceToUpdate) {
        this.forceToUpdate = forceToUpdate;
    }
}
