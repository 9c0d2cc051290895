/*
 * Holds only public static final values and no methods: three numbers, two parallel sets of event
 * identifiers, and a long run of string keys and labels. The ADJUST_ and FACEBOOK_ sets share most
 * event names, so an event in one usually has a twin in the other, though each set has entries the
 * other lacks. Every field is a compile-time constant, so the Java compiler copies its value into
 * each class that reads it, and a changed value only takes effect once those classes are
 * recompiled. Several distinct names share one value; these are noted where they appear.
 */
package hussein.apps.talabaty.Utils;

public class AppConstants {


    /**
     * An int constant that is inlined at compile time, so classes that read it hold the number
     * itself rather than a reference to this class.
     */
    public static final int CHOOSE_BIRTHDATE_DIALOG = 1000;
    public static final int SLIDER_DURATION = 3000;
    /**
     * The only double here; it is also a constant expression and is inlined like the int values
     * above.
     */
    public static final double ITEMS_RATIO = 3.4;

    /**
     * Each ADJUST_ value is an opaque six-character token of lowercase letters and digits, and no
     * two tokens are the same. Nothing in this class ties a token to its name, so a token pasted
     * under the wrong constant would not be caught by the compiler.
     */
    public static final String ADJUST_REGISTER_EVENT = "agqjcs";
    public static final String ADJUST_USER_LOGIN_EVENT = "2yvyda";
    public static final String ADJUST_USER_ORDER_EVENT = "dm7x6t";
    public static final String ADJUST_FIRST_ORDER_COMPLETED_EVENT = "bkd0lh";
    public static final String ADJUST_SECOND_ORDER_COMPLETED_EVENT = "m51e35";
    public static final String ADJUST_THIRD_ORDER_COMPLETED_EVENT = "h1ph2o";
    public static final String ADJUST_IN_ZONE_SUBSCRIBER_EVENT = "9ban5n";
    /**
     * Eleven charge tiers follow, from 250 up to 6000, each with its own token; the FACEBOOK_ set
     * below has the same eleven tiers, so the two sets line up tier for tier.
     */
    public static final String ADJUST_CHARGE_250_EVENT = "52c9ml";
    public static final String ADJUST_CHARGE_350_EVENT = "j3nxpj";
    public static final String ADJUST_CHARGE_500_EVENT = "nd0tas";
    public static final String ADJUST_CHARGE_750_EVENT = "81s9zm";
    public static final String ADJUST_CHARGE_1000_EVENT = "i2kgs9";
    public static final String ADJUST_CHARGE_1500_EVENT = "wuusgb";
    public static final String ADJUST_CHARGE_2000_EVENT = "hzaym1";
    public static final String ADJUST_CHARGE_3000_EVENT = "cs1k44";
    public static final String ADJUST_CHARGE_4000_EVENT = "vtv6ai";
    public static final String ADJUST_CHARGE_5000_EVENT = "4w927k";
    public static final String ADJUST_CHARGE_6000_EVENT = "19wqx5";
    public static final String ADJUST_BOX_PAYMENT_EVENT = "ay1fjk";
    public static final String ADJUST_SCHEDULE_ORDER_EVENT = "q5upv4";
    public static final String ADJUST_ADD_ONLINE_PAYMENT_EVENT = "xwngwb";
    /**
     * Only the ADJUST_ set has this event; there is no FACEBOOK_ constant for it.
     */
    public static final String ADJUST_NEWLY_SUBSCRIBED_EVENT = "3twa7m";


    /**
     * Each FACEBOOK_ value is exactly its own constant name, so the string can be read off the
     * identifier; renaming the constant does not change the string unless the literal is edited
     * too.
     */
    public static final String FACEBOOK_REGISTER_EVENT = "FACEBOOK_REGISTER_EVENT";
    public static final String FACEBOOK_USER_LOGIN_EVENT = "FACEBOOK_USER_LOGIN_EVENT";
    public static final String FACEBOOK_USER_ORDER_EVENT = "FACEBOOK_USER_ORDER_EVENT";
    public static final String FACEBOOK_FIRST_ORDER_COMPLETED_EVENT = "FACEBOOK_FIRST_ORDER_COMPLETED_EVENT";
    public static final String FACEBOOK_SECOND_ORDER_COMPLETED_EVENT = "FACEBOOK_SECOND_ORDER_COMPLETED_EVENT";
    public static final String FACEBOOK_THIRD_ORDER_COMPLETED_EVENT = "FACEBOOK_THIRD_ORDER_COMPLETED_EVENT";
    public static final String FACEBOOK_IN_ZONE_SUBSCRIBER_EVENT = "FACEBOOK_IN_ZONE_SUBSCRIBER_EVENT";
    /**
     * There is no ADJUST_ counterpart for this event, and the same holds for
     * FACEBOOK_BOX_ACTIVATION_EVENT below.
     */
    public static final String FACEBOOK_USER_OPEN_APP_EVENT = "FACEBOOK_USER_OPEN_APP_EVENT";
    /**
     * The same eleven charge tiers as the ADJUST_ set, from 250 through 6000, in the same order.
     */
    public static final String FACEBOOK_CHARGE_250_EVENT = "FACEBOOK_CHARGE_250_EVENT";
    public static final String FACEBOOK_CHARGE_350_EVENT = "FACEBOOK_CHARGE_350_EVENT";
    public static final String FACEBOOK_CHARGE_500_EVENT = "FACEBOOK_CHARGE_500_EVENT";
    public static final String FACEBOOK_CHARGE_750_EVENT = "FACEBOOK_CHARGE_750_EVENT";
    public static final String FACEBOOK_CHARGE_1000_EVENT = "FACEBOOK_CHARGE_1000_EVENT";
    public static final String FACEBOOK_CHARGE_1500_EVENT = "FACEBOOK_CHARGE_1500_EVENT";
    public static final String FACEBOOK_CHARGE_2000_EVENT = "FACEBOOK_CHARGE_2000_EVENT";
    public static final String FACEBOOK_CHARGE_3000_EVENT = "FACEBOOK_CHARGE_3000_EVENT";
    public static final String FACEBOOK_CHARGE_4000_EVENT = "FACEBOOK_CHARGE_4000_EVENT";
    public static final String FACEBOOK_CHARGE_5000_EVENT = "FACEBOOK_CHARGE_5000_EVENT";
    public static final String FACEBOOK_CHARGE_6000_EVENT = "FACEBOOK_CHARGE_6000_EVENT";
    public static final String FACEBOOK_BOX_PAYMENT_EVENT = "FACEBOOK_BOX_PAYMENT_EVENT";
    public static final String FACEBOOK_BOX_ACTIVATION_EVENT = "FACEBOOK_BOX_ACTIVATION_EVENT";
    public static final String FACEBOOK_SCHEDULE_ORDER_EVENT = "FACEBOOK_SCHEDULE_ORDER_EVENT";
    public static final String FACEBOOK_ADD_ONLINE_PAYMENT_EVENT = "FACEBOOK_ADD_ONLINE_PAYMENT_EVENT";

    public static final String CALL_NOW = "call_now";
    public static final String WHATSAPP_NUMBER = "whatsapp_number";
    /**
     * FIRST_OPEN and REOPEN carry a campaign_ prefix in their values that their names lack.
     */
    public static final String FIRST_OPEN = "campaign_first_open";
    public static final String REOPEN = "campaign_reopen";
    public static final String CAMPAIGN_ID = "campaign_id";
    public static final String CAMPAIGN_REGISTER = "campaign_register";
    /**
     * Unlike the snake_case values around it this one is camelCase, as CLICK_ON_BANNER's
     * "clickOnBanner" is further down, so the two casing styles cannot be told apart by the
     * constant names alone.
     */
    public static final String VIEW_BANNER = "viewBanner";
    /**
     * SEARCH_WORD holds the same string as SEARCH_KEYWORD further down, so the two names cannot be
     * told apart by value.
     */
    public static final String SEARCH_WORD = "search_keyword";

    /**
     * The suffix in a name does not predict the value: LOGIN_SCREEN ends in _screen, REGISTER
     * holds just "register", and REGISTER_SCREEN further down holds "register_view".
     */
    public static final String SPLASH = "splash_screen";
    public static final String LOGIN_SCREEN = "login_screen";
    public static final String REGISTER = "register";
    public static final String CHAT_WITH_US = "chat_with_us";
    public static final String BILL_SERVICE = "bill_service";
    public static final String EXPLORE_SCREEN = "explore_screen";
    public static final String SIDE_MENU = "side_menu";
    public static final String MANAGE_PROFILE = "manage_profile";
    public static final String ORDER_BUTTON = "order_button";
    public static final String RATING_ID = "order_rating_id";
    /**
     * LoggerOrderSource.currentTab appends the same words with a leading underscore,
     * "_Fast_Order", as its own literal rather than through this constant.
     */
    public static final String FAST_ORDER = "Fast_Order";
    public static final String CHANGE_LANGUAGE = "change_language";
    public static final String CHANGE_PHONE_NUMBER = "change_phone_number_option";
    /**
     * CANCEL and CANCEL_PRODUCT further down both hold "cancel", while CANCEL_DIALOG holds
     * "cancel_button".
     */
    public static final String CANCEL = "cancel";
    public static final String SUBMIT_LOGOUT = "submit_logout";
    public static final String MANAGE_SUBSCRIPTIONS = "manage_subscription";
    public static final String REDEEM_POINTS = "refer_points";
    public static final String POINTS_REWARDS = "points_rewards";
    /**
     * This value contains a slash, and REVIEWS_AND_FEEDBACK and UPDATE_CANCEL_VIEW further down
     * contain spaces as well, so unlike most values here these are not plain identifiers.
     */
    public static final String BACK_BUTTON = "back_button/swipe_back";
    public static final String CHANGE_PASSWORD = "change_password";
    public static final String UPDATE_ORDER = "update_order";
    public static final String CALENDAR_VIEW = "calendar_view";
    public static final String UN_ACTIVE_USER_SUBSCRIPTION = "un_active_user_subscription";
    /**
     * ORDER_DATE and SELECTED_DATE both hold "selected_date", while SELECT_DATE just below holds
     * "select_date"; two of these three values are identical.
     */
    public static final String ORDER_DATE = "selected_date";
    public static final String SELECT_DATE = "select_date";
    public static final String PAUSE_DELIVERIES = "pause_deliveries";
    public static final String RENEW_SUBSCRIPTION = "renew_subscription";
    public static final String ORDER_ID = "order_id";
    public static final String SELECTED_DATE = "selected_date";
    public static final String UPDATE_QUANTITY = "update_quantity";
    public static final String DAY_ORDERS_VIEW = "day_orders_view";
    public static final String ORDER_REMINDER_PAGE = "order_reminder_page";
    public static final String CREATE_ORDER_VIEW = "create_order_view";
    public static final String EDIT_ORDER_VIEW = "edit_order_view";
    public static final String LOGOUT = "logout";
    public static final String EXPLORE_BANNERS = "Explore_Banners";
    public static final String MAIN_CATEGORY_BANNERS = "MainCategory_Banners";
    public static final String SUB_CATEGORY_BANNERS = "SubCategory_Banners";
    public static final String SUB_SUB_CATEGORY_BANNERS = "SubSubCategory_Banners";
    public static final String PRODUCTS_BANNERS = "ProductsCategory_Banners";
    public static final String PRODUCT_LIST = "product_list";
    public static final String SHOP = "shop";
    /**
     * EXPLORE holds "explore", the same text as LoggerOrderSource.tabExplore, and ORDERS and
     * WALLET further down match tabOrders and tabWallet the same way. These are separate literals,
     * so editing one leaves the other unchanged.
     */
    public static final String EXPLORE = "explore";
    /**
     * HOME_SHOP holds "new_explore", a value that shares no word with its name.
     */
    public static final String HOME_SHOP = "new_explore";
    public static final String SHOW_MORE_BUTTON = "show_more_button";
    public static final String SHOW_LESS_BUTTON = "show_less_button";
    public static final String EXPLORE_TABS_CATEGORY = "explore_tabs_category";
    public static final String CLICK_ON_HEADER = "click_on_header";
    public static final String BANNER_ID = "banner_id";
    public static final String OFFER_ID = "offer_id";
    public static final String CATEGORY_ID = "category_id";
    public static final String SEARCH_KEYWORD = "search_keyword";
    public static final String CLICK_ON_BANNER = "clickOnBanner";
    /**
     * CLICK_ON_CATEGORY_TAB holds "select_category", the same value as SELECT_CATEGORY further
     * down.
     */
    public static final String CLICK_ON_CATEGORY_TAB = "select_category";
    public static final String WALLET = "wallet";
    public static final String CHARGE_WALLET_BUTTON = "charge_wallet_button";
    public static final String ONLINE_PAYMENT_BUTTON = "online_payment_button";
    public static final String CONFIRM_PAYMENT = "confirm_payment";
    public static final String WALLET_ID = "wallet_id";
    public static final String TRYING_CREATE_ORDER = "tryingCreateOrder";
    public static final String CREATE_HOLIDAY = "create_holiday";
    public static final String DELETE_HOLIDAY = "delete_holiday";
    public static final String CHANGE_CREDIT_CARD = "change_credit_card";
    public static final String REFER_FRIEND = "refer_friend";
    public static final String SEND_RATE = "send_rate";
    public static final String CANCEL_DIALOG = "cancel_button";
    public static final String SUBMIT_BUTTON = "submit_button";
    /**
     * Every TAB_ value carries a tab_ prefix, for example "tab_orders", so it differs from the
     * bare tab labels in LoggerOrderSource such as "orders".
     */
    public static final String TAB_SHOP = "tab_shop";
    public static final String TAB_ORDERS = "tab_orders";
    public static final String TAB_WALLET = "tab_wallet";
    public static final String TAB_FAV = "tab_favorite";
    public static final String TAB_ACCOUNT = "tab_account";
    public static final String ADS_HEADER = "ads_header";
    public static final String USER_LOG_ID = "user_log_id";
    public static final String CURRENT_TAB = "current_tab";
    public static final String APP_LAUNCH = "app_launch";
    public static final String FAVORITE_LIST = "favourites";
    public static final String CATEGORY_LIST = "category_list";
    public static final String SELECT_CATEGORY = "select_category";
    public static final String SELECT_PRODUCT = "select_product";
    public static final String PRODUCT_VIEW = "product_view";
    public static final String PRODUCT_ID = "product_id";
    public static final String ADD_TO_FAV_BUTTON = "addToFavourites";
    public static final String REMOVE_FROM_FAV_BUTTON = "removeFromFavourites";
    public static final String NOTIFY_ME = "notifyMe";
    /**
     * Contains spaces and an ampersand.
     */
    public static final String REVIEWS_AND_FEEDBACK = "reviews & feedback";
    public static final String NEXT_BUTTON = "next_step_button";
    public static final String RATING = "rating";
    public static final String SEARCH_LIST = "search_list";
    public static final String BARCODE = "barcode";
    /**
     * PROMO_CODE and promo_code near the end of the class both hold "promo_code". Java names are
     * case-sensitive, so these are two distinct fields with one value.
     */
    public static final String PROMO_CODE = "promo_code";
    public static final String RELATED_PRODUCTS_LIST = "related_products_list";
    public static final String RECIPES_LIST = "recipes_list";
    public static final String CLICK_ON_SEARCH = "click_on_search";
    public static final String CLICK_ON_PRODUCT = "click_on_product";
    public static final String ORDERS = "orders";
    public static final String ORDERS_LIST = "orders_list";
    public static final String NOTIFICATIONS = "notifications";
    public static final String BOX_PAYMENT_BUTTON = "box_payment_button";
    public static final String CANCEL_PRODUCT = "cancel";
    public static final String CONTACT_US  = "contact_us";
    public static final String ABOUT_US  = "about_us";
    public static final String FAQS  = "FAQs";
    /**
     * CHARGE_WALLET holds "charge_wallet_view". The _view suffix also appears in the values of
     * WALLET_DETAILS, CHARGE_CONFIRMATION and ONLINE_PAYMENT, even though their names lack it.
     */
    public static final String CHARGE_WALLET  = "charge_wallet_view";
    public static final String WALLET_AMOUNT = "wallet_amount";
    public static final String WALLET_DETAILS = "wallet_details_view";
    public static final String CHARGE_CONFIRMATION= "charge_confirmation_view";
    public static final String PAYMENT_ID = "payment_id";
    public static final String RECEIPT_NUMBER = "receipt_number";
    public static final String ONLINE_PAYMENT = "online_payment_view";
    /**
     * SUBMIT and SUBMIT_SMS_CODE further down both hold "submit".
     */
    public static final String SUBMIT= "submit";
    public static final String ACTION= "action";
    public static final String SITUATION = "situation";
    public static final String CHARGED_AMOUNT = "charged_amount";
    public static final String TIMESTAMP = "timestamp";
    /**
     * The four payment outcome values are camelCase with a _success or _fail suffix. The
     * saved-card pair share the prefix cahrgeBySavedCard, so matching them by string needs that
     * exact spelling.
     */
    public static final String SUCCESS_PAYMENT = "addNewCard_success";
    public static final String FAIL_PAYMENT = "addNewCard_fail";
    public static final String SAVED_SUCCESS_PAYMENT = "cahrgeBySavedCard_success";
    public static final String SAVED_FAIL_PAYMENT = "cahrgeBySavedCard_fail";
    public static final String ERROR = "error";
    public static final String NOTIFICATION_TAB_DIRECTION = "notification_tab_direction";
    public static final String NOTIFICATIONS_LIST = "notifications_list";
    public static final String SELECT_NOTIFICATION = "select_notification";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String OFFERS_LIST = "offers_list";
    public static final String BOX_PAYMENT_VIEW = "box_payment_view";
    public static final String SCHEDULE = "schedule";
    public static final String RESPONSE_MESSAGE = "response_message";
    public static final String HOLIDAY_ID = "holiday_id";
    public static final String DELETE_ORDER = "delete_order";
    public static final String SUBMIT_FEEDBACK = "submit_feedback";
    public static final String CURRENT_VIEW = "current_view";
    public static final String REGISTER_SCREEN = "register_view";
    public static final String FEEDBACK_ID = "feedback_id";
    public static final String DELETE_SAVED_CARD= "delete_saved_card";
    /**
     * Contains a slash and spaces, like BACK_BUTTON's value above.
     */
    public static final String UPDATE_CANCEL_VIEW = "update/cancel view";
    public static final String SELECT_SAVED_CARD = "select_saved_card";
    public static final String SAVED_CARD_ID = "saved_card_id";
    public static final String SAVED_CARD_NO = "saved_card_no";
    public static final String RATING_VIEW = "rating_view";
    /**
     * Holds "submit", the same as SUBMIT above, while RESEND_SMS_CODE's value ends in _option.
     */
    public static final String SUBMIT_SMS_CODE = "submit";
    public static final String RESEND_SMS_CODE = "resend_code_option";
    public static final String SMS_CODE_DIALOG = "enter_sms_code_dialog";
    public static final String VERIFICATION_PHONE_DIALOG = "enter_phone_dialog";
    public static final String VERIFY_OTP = "verify_otp";
    public static final String SELECT_ORDER = "select_order";
    public static final String SELECT_RECIPE_VIDEO = "select_recipe_video";
    public static final String CHOOSE_ARABIC = "choose_arabic";
    public static final String CHOOSE_ENGLISH = "choose_english";



    /**
     * From here on most names are camelCase or lowercase and most values are camelCase.
     * TRYING_CREATE_ORDER above and this constant differ in value only by the leading "after", and
     * the update pair below follows the same pattern.
     */
    public static final String AFTER_TRYING_CREATE_ORDER = "afterTryingCreateOrder";
    public static final String TRYING_UPDATE_ORDER = "tryingUpdateOrder";
    public static final String AFTER_TRYING_UPDATE_ORDER = "afterTryingUpdateOrder";
    /**
     * These three ...Connection constants, and unActiveAccount after them, hold exactly their own
     * names.
     */
    public static final String createUpdateOrderConnection = "createUpdateOrderConnection";
    public static final String deleteOrderConnection = "deleteOrderConnection";
    public static final String updateScheduleConnection = "updateScheduleConnection";
    public static final String unActiveAccount = "unActiveAccount";
    public static final String promo_code = "promo_code";

    /**
     * Holds its own name as its value, like promo_code just above.
     */
    public static final String referal_code = "referal_code";
    /**
     * Holds "new_orderid", with no underscore between order and id, unlike ORDER_ID's "order_id".
     */
    public static final String NEW_ORDER_ID = "new_orderid";
    /**
     * The name and the value share no words, so searching for one will not find uses of the other.
     */
    public static final String canNotOrderMore = "reachPossibleQuantityToOrder";
    public static final String NEW_QTY = "new_qty";
    /**
     * This group of three has an alert value and two click values, confirmClicked and
     * laterClicked. None of the three values repeats the in_suffient_balance prefix of its name.
     */
    public static final String in_suffient_balance_action = "inSuffientBalanceAlert";
    public static final String in_suffient_balance_confirm = "confirmClicked";
    public static final String in_suffient_balance_later = "laterClicked";
    /**
     * Holds its own name, as do hitFOMinus, the two quantity constants, createOrderNotEnabled,
     * lastTimeIsExceeded, fastOrderingFailure and noEnoughBalance below.
     */
    public static final String hitFOPlus = "hitFOPlus";
    public static final String hitFOMinus = "hitFOMinus";

    public static final String tryingToIncrementQuantity = "tryingToIncrementQuantity";
    public static final String tryingToDecrementQuantity = "tryingToDecrementQuantity";
    public static final String createOrderNotEnabled = "createOrderNotEnabled";
    public static final String lastTimeIsExceeded = "lastTimeIsExceeded";
    public static final String fastOrderingFailure = "fastOrderingFailure";
    public static final String noEnoughBalance = "noEnoughBalance";

}
