/*
 * Declares persisted session and profile state as getter and setter pairs marked @Favor, with the
 * Favor library backing the interface. It covers login state, credentials, tokens, profile
 * details, language, address coverage, subscription dialog texts, tutorial and dialog flags, and
 * the user log id that Logger attaches to each record. @Default gives the value returned when
 * nothing has been stored. That value is written as text even for int, long and boolean results.
 * Getters without @Default take whatever unset value the library gives their type.
 */
package hussein.apps.talabaty.Model;

import com.cocosw.favor.Default;
import com.cocosw.favor.Favor;

public interface Session {
    @Favor
    boolean getIsLoggedIn();

    @Favor
    void setIsLoggedIn(boolean isLoggedIn);

    @Favor
    long getId();

    @Favor
    void setId(long id);

    /**
     * With this default, an email that was never saved reads as an empty string rather than null.
     */
    @Default("")
    @Favor
    String getEmail();

    @Favor
    void setEmail(String email);

    @Favor
    String getMobile();

    @Favor
    void setMobile(String mobile);

    @Favor
    String getPassword();

    @Favor
    void setPassword(String password);

    /**
     * Defaults to true, so the first-launch state holds until setFirstTimeLaunch stores false.
     */
    @Default("true")
    @Favor
    boolean isFirstTimeLaunch();

    @Favor
    void setFirstTimeLaunch(boolean theFlag);

    @Favor
    void setVersion(String version);

    @Favor
    String getVersion();

    @Default("")
    @Favor
    String getToken();

    @Favor
    void setToken(String apiToken);

    @Favor
    Double getAllowance();

    @Favor
    void setAllowance(Double allowance);

    @Favor
    String getLastName();

    @Favor
    void setLastName(String lastName);

    @Favor
    String getFirstName();

    @Favor
    void setFirstName(String firstName);

    @Favor
    void setCampaignId(String campaignId);

    @Default("")
    @Favor
    String getCampaignId();

    @Favor
    void setAdjustIdForVendor(String adjustIdForVendor);

    /**
     * The default is the four-letter text null, not a null reference, so a comparison with null
     * will not detect an unset value.
     */
    @Default("null")
    @Favor
    String getAdjustIdForVendor();

    @Favor
    void setAdjustAdID(String adjustAdId);

    @Favor
    String getAdjustAdID();

    @Favor
    void setAdjustAdvertisingID(String adjustAdvertisingId);

    @Favor
    String getAdjustAdvertisingID();

    /**
     * The profile fields from here to getProfileImage describe one profile, and only this id
     * declares a default, 0.
     */
    @Default("0")
    @Favor
    int getProfileId();

    @Favor
    void setProfileId(int id);


    @Favor
    int getProfileUserId();

    @Favor
    void setProfileUserId(int user_id);


    @Favor
    int getProfileIsParent();

    @Favor
    void setProfileIsParent(int is_parent);


    @Favor
    String getProfileFirstName();

    @Favor
    void setProfileFirstName(String first_name);


    @Favor
    String getProfileLastName();

    @Favor
    void setProfileLastName(String last_name);


    @Favor
    String getProfileMobile();

    @Favor
    void setProfileMobile(String mobile);


    @Favor
    int getProfileMobileIsVerified();

    @Favor
    void setProfileMobileIsVerified(int mobile_is_verified);


    @Favor
    String getProfileEmail();

    @Favor
    void setProfileEmail(String email);


    @Favor
    String getProfileBirthDate();

    @Favor
    void setProfileBirthDate(String birth_date);


    @Favor
    String getProfileArabicName();

    @Favor
    void setProfileArabicName(String arabic_name);


    @Favor
    String getProfileGender();

    @Favor
    void setProfileGender(String gender);

    @Favor
    String getProfileImage();

    @Favor
    void setProfileImage(String image);

    @Default("")
    @Favor
    String getDeviceToken();

    @Favor
    void setDeviceToken(String uuid);


    /**
     * The language id and the language code default independently, to 0 and en; nothing here keeps
     * the two in step.
     */
    @Default("0")
    @Favor
    int getLanguageId();

    @Favor
    void setLanguageId(int id);

    @Default("en")
    @Favor
    String getLanguage();

    @Favor
    void setLanguage(String language);

    @Favor
    int getBlockPayment();

    @Favor
    void setBlockPayment(int block_payment);

    @Default("0")
    @Favor
    long getAddressId();

    @Favor
    void setAddressId(long address_id);

    /**
     * Both coverage flags are ints that default to 0, not booleans.
     */
    @Default("0")
    @Favor
    int getIsCovered();

    @Favor
    void setIsCovered(int isCovered);

    @Default("0")
    @Favor
    int getIsAreaCovered();

    @Favor
    void setIsAreaCovered(int isAreaCovered);

    @Default("")
    @Favor
    String getSubscriptionMessage();

    @Favor
    void setSubscriptionMessage(String message);


    @Default("")
    @Favor
    String getSubscriptionOkButtonText();

    @Favor
    void setSubscriptionOkButtonText(String text);

    @Favor
    String getSubscriptionCancelButtonText();

    @Favor
    void setSubscriptionCancelButtonText(String text);


    /**
     * Subscription expiry is held as a string defaulting to the text false. Its getter and setter
     * share one name and differ only by the parameter.
     */
    @Default("false")
    @Favor
    String isSubscriptionExpired();

    @Favor
    void isSubscriptionExpired(String isExpired);


    @Default("0")
    @Favor
    int getMobileIsVerified();

    @Favor
    void setMobileIsVerified(int mobileIsVerified);

    /**
     * Defaults to 0; its setter, setNotificationsCount, is declared further down.
     */
    @Default("0")
    @Favor
    int getNotificationsCount();


    /**
     * Follows the same pattern as isSubscriptionExpired: a string, defaulting to the text 0, with
     * the getter and setter overloaded on one name.
     */
    @Default("0")
    @Favor
    String is_nthReport();

    @Favor
    void is_nthReport(String nthReport);

    @Favor
    boolean isNewNotification();

    @Favor
    void setNewNotification(boolean isNewNotification);

    @Favor
    void setNotificationsCount(int count);

    /**
     * The tutorial, rating dialog, test account and appointment flags below all default to false
     * until their setters store true.
     */
    @Default("false")
    @Favor
    boolean getIsNewUserTutorialShown();

    @Favor
    void setIsNewUserTutorialShown(boolean theFlag);

    @Default("false")
    @Favor
    boolean getIsFastOrderTutorialShown();

    @Favor
    void setIsFastOrderTutorialShown(boolean theFlag);

    @Default("false")
    @Favor
    boolean getIsShowRatingDialog();

    @Favor
    void setIsShowRatingDialog(boolean theFlag);

    @Default("false")
    @Favor
    boolean getIsShowCallRatingDialog();
    @Favor
    void setIsShowCallRatingDialog(boolean theFlag);


    @Default("false")
    @Favor
    boolean getIsTestAccount();
    @Favor
    void setIsTestAccount(boolean theFlag);


    @Default("false")
    @Favor
    boolean getIsAppointmentReserved();
    @Favor
    void setIsAppointmentReserved(boolean theFlag);

    /**
     * These two order flags, unlike the ones above, declare no default.
     */
    @Favor
    boolean getIsCreateOrderChangeTab();

    @Favor
    void setIsCreateOrderChangeTab(boolean theFlag);

    @Favor
    boolean getIsCreateOrderInBackground();

    @Favor
    void setIsCreateOrderInBackground(boolean theFlag);

    /**
     * Read by Logger.addUserLog for every record it stores. No default is declared here.
     */
    @Favor
    long getUserLogId();
    @Favor
    void setUserLogId(long theId);

}
