/*
 * Holds the backend base address and a relative endpoint path for each request the app makes, all
 * as public static strings. The base comes from the JVM system property backend.url when it is
 * set, otherwise from the built-in default, and it is read once when the class is first loaded.
 * Every other field is a plain path segment with no leading slash, and the default base ends with
 * a slash. None of the fields is final, so any code can reassign them at run time.
 */
package hussein.apps.talabaty.Utils;

/**
 * Used only through its static fields; it declares no instance state or methods.
 */
public class URls {
    /**
     * The property lookup runs only in the static initializer, so setting backend.url after the
     * class has loaded does not change this field. To change it later, assign BASE_URL directly.
     * When the property is unset, the default literal is used.
     */
    public static String BASE_URL = System.getProperty("backend.url", "https://shop.example/api/");
    public static String REGISTER_URL = "register";
    public static String LOGIN_URL = "login";
    public static String CATEGORIES = "categories";
    public static String PRODUCT_DETAILS = "productDetails";
    /**
     * PRODUCTS and CATEGORY_PRODUCTS below both hold "categoryProducts", so editing one does not
     * change the other even though both reach the same path.
     */
    public static String PRODUCTS = "categoryProducts";
    public static String RESERVE_BOX_APPOINTMENT = "reserveAppointment";
    /**
     * Constant names do not always match their values, here and in several fields below, so search
     * by the string value when matching a path.
     */
    public static String BOX_DATES_APPONTMENTS = "availableAppointments";
    public static String OFFERS_URL = "offers";
    public static String CREATE_ORDER_URL = "createOrder";
    public static String ADD_PROFILE_URL = "addUserProfile";
    public static String GET_PROFILES_URL = "getUserProfiles";
    public static String UPDATE_PROFILE_DETAILS_URL = "updateUserProfile";
    public static String DELETE_PROFILE_URL = "deleteProfile";
    public static String RESTORE_PROFILE_URL = "restoreProfile";
    public static String SWITCH_PROFILE_URL = "switchProfile";
    public static String CHANGE_PASSWORD_URL = "changePassword";
    public static String WHATSAPP_URL = "getWhatsApp";
    public static String SEND_FEEDBACK_URL = "feedback";
    public static String USER_ORDERS_URL = "userOrders";
    public static String DELETE_ORDER_URL = "deleteOrder";
    public static String SAVED_CARDS_URL = "savedCards";
    public static String CREDIT_CARD_PAYMENT_URL = "transaction";
    public static String NOTIFICATIONS_URL = "notifications";
    public static String FORGET_PASSWORD_URL = "forgetPassword";
    public static String UPDATE_USER_LANGUAGE = "updateUserLanguage";
    /**
     * The name and the value differ here too: MONTHLY_WALLET_DAYS_URL holds monthWalletBalance,
     * while MONTHLY_WALLET_URL holds monthlyWallet.
     */
    public static String MONTHLY_WALLET_DAYS_URL = "monthWalletBalance";
    public static String LOGOUT_URL = "logout";
    public static String GET_AREAS_URL = "getCoveredAreas";
    public static String WALLET_URL = "wallet";
    public static String MONTHLY_WALLET_URL = "monthlyWallet";
    public static String DELETE_CREDIT_CARD_URL = "deleteCard";
    public static String LATEST_PAYMENTS_URL = "recentPayments";
    public static String WALLET_DAY_DETAILS_URL = "walletDayDetails";
    public static String USER_SCHEDULE_URL = "schedule";
    public static String UPDATE_SCHEDULE_URL = "updateSchedule";
    public static String GET_PRODUCTS_BY_SEARCH = "search";
    public static String HOLIDAYS_URL = "holidays";
    public static String ADD_HOLIDAY_URL = "addHoliday";
    public static String DELETE_HOLIDAY_URL = "deleteHoliday";
    public static String TOMORROW_ORDERS = "tomorrowOrders";
    public static String CREATE_PAYMENT_SESSION = "createPaymentSession";
    /**
     * Unlike the others, this value already ends with a query separator and parameter name, so the
     * amount is appended right after it. For example, an amount of 25 gives
     * "saveNewCard?amount=25" after the base.
     */
    public static String SAVE_NEW_CARD ="saveNewCard?amount=";
    public static String USER_SUBSCRIPTION ="subscription";
    public static String RENEW_USER_SUBSCRIPTION ="renewMembershipBundle";
    public static String GET_PRODUCT_BY_BARCODE ="productBarcode";
    public static String BOX_PAYMENT_URL ="boxPayment";
    public static String NEW_USER_BUNDLES = "newUserBundle";
    public static String USER_SUBSCRIPTION_HISTORY = "subscriptionHistory";
    public static String CHANGE_AUTOMATIC_RENEW_PLAN = "changeAutomaticRenewalPlan";
    public static String CAMPAIGN_TRACKING = "campaignTracking";
    public static String EXPLORE = "explore";
    public static String ADD_NEW_CARD = "addNewCard";
    public static String RATING_DETAILS = "ratingDetails";
    public static String CALL_RATING_DETAILS = "callRating";
    public static String ADD_NEW_RATING = "saveRating";
    public static String APP_LOGS = "appLogs";
    public static String USER_LOGS = "userActions";
    public static String USER_STATUS = "userStatus";
    public static String DELETE_ACCOUNT = "deleteUser";
    /**
     * This name has no underscores, so every reference must use it exactly as declared.
     */
    public static String CREATEUSERFAVORITES = "createUserFavorites";
    public static String USER_FAVORITES_PRODUCTS = "userFavorites";
    public static String SEARCH_SUGGESTION_PRODUCTS = "searchSuggestions";
    public static String SHOW_CATEGORY = "showCategory";
    public static String NOTIFY_ME = "notAvailableProductNotify";
    public static String USER_GET_CATEGORY_TYPE = "categoryType";
    /**
     * Holds the same path as PRODUCTS above.
     */
    public static String CATEGORY_PRODUCTS = "categoryProducts";
    public static String USER_CARRIERS = "carriersList";
    public static String CHANGE_SUBSCRIPTION_RENEWAL_DEFAULT_CARD = "changeSubscriptionRenewalDefaultPaymentCard";
    public static String BOX_PAYMENT_AMOUNTS = "boxPaymentAmounts";
    public static String MARK_NOTIFICATIONS_AS_VIEWED = "markInAppNotificationsAsViewed";
    public static String MOBILE_VERIFICATION = "mobileVerification";
    public static String OPEN_APP_NOTIFICATION = "markInAppNotificationAsOpened";
    public static String SHOW_OFFER = "showOfferCategory";
    public static String OPEN_PUSH_NOTIFICATION = "markPushNotificationAsOpened";
    public static String STORE_ANNOUNCEMENT_ACTIONS = "storeAnnouncement";
    public static String UPDATE_ALLOW_NOTIFICATIONS_STATUS = "updateAllowNotificationStatus";
    public static String USER_REFER_FRIEND_CODE = "getReferralCode";
    public static String USER_REEDEMS = "redeemsList";
    public static String CHECK_PRODUCT_IN_USER_ORDERS = "checkProduct";
    public static String USER_PROMO_CODE = "promoCode";
    /**
     * Each value is case-sensitive text, and changing one changes the path for every request built
     * from that constant.
     */
    public static String USER_VALIDATE_CODE = "checkCodeIsValid";
}
