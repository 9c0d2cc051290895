package backend;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A customer account as the stand-in keeps it. Seed accounts are read from seed.json with these
 * keys; register adds more at run time.
 */
public class Account {

    @SerializedName("id")
    public int id;
    @SerializedName("email")
    public String email;
    @SerializedName("password")
    public String password;
    @SerializedName("firstname")
    public String firstName;
    @SerializedName("lastname")
    public String lastName;
    @SerializedName("arabicname")
    public String arabicName;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("mobile_verified")
    public boolean mobileVerified;
    @SerializedName("language")
    public String language = "en";
    @SerializedName("gender")
    public String gender;
    @SerializedName("area_id")
    public int areaId;
    /** null when the compound was typed rather than picked from the area's list */
    @SerializedName("compound_id")
    public Integer compoundId;
    @SerializedName("compound")
    public String compound;
    /** 0 until the account is activated by a membership (the app's "inactive account" gate) */
    @SerializedName("address_id")
    public long addressId;
    @SerializedName("allowance")
    public double allowance;
    @SerializedName("blockpayment")
    public int blockPayment;
    @SerializedName("balance")
    public double balance;
    @SerializedName("membership")
    public Membership membership;
    /** saved cards, the app's CreditCardInfo; only an approved payment saves one */
    @SerializedName("cards")
    public List<JsonObject> cards = new ArrayList<>();
    /**
     * paid bundles, oldest first: {plan_id, amount (paid), start_date, end_date, payment_date,
     * masked_card, receipt_number}
     */
    @SerializedName("membership_history")
    public List<JsonObject> membershipHistory = new ArrayList<>();
    /** the promo code applied and waiting for a bundle to be bought, null when none */
    @SerializedName("promo_code")
    public String promoCode;
    @SerializedName("used_promo_codes")
    public List<String> usedPromoCodes = new ArrayList<>();
    @SerializedName("registration_source")
    public String registrationSource;
    @SerializedName("referral_code")
    public String referralCode;
    @SerializedName("created_on")
    public String createdOn;

    /** the device token of the latest login or logout, "" when none was sent */
    public transient String deviceToken = "";
    /** null until the app reports whether notifications are allowed */
    public transient Integer notificationsAllowed;
    /** ids of announcements the user has answered, so userStatus shows each only once */
    public transient Set<Long> answeredAnnouncements = new HashSet<>();
    /**
     * loyalty points entries, newest last: {id, points (earned +, spent -), description,
     * created_date, expiry_date}; the points are their sum. LoyaltyEndpoints fills it.
     */
    public transient List<JsonObject> pointsEntries = new ArrayList<>();
    /** ids of the challenges whose points were given */
    public transient Set<Long> achievedChallenges = new HashSet<>();
    /** rewards redeemed with points: {id, redemption_id, award_title, points, redeemed_at} */
    public transient List<JsonObject> rewards = new ArrayList<>();
    /**
     * orders per profile id (0: the account holder), as OrderEndpoints keeps them: {id,
     * profile_id, product_id, unit_id, unit_price (the unit's price when ordered), qty, notes,
     * start_date, end_date ("yyyy-MM-dd"; null repeats forever), repeated_type (once | weekly |
     * monthly), weekly_days (1 Sunday .. 7 Saturday), monthly_days (1..31), exceptions {date:
     * qty for that day only, 0 skips it}, status (pending | cancelled | replaced), stopped_from
     * (the first date no longer delivered once cancelled or replaced, else null), replaces /
     * replaced_by (order ids), order_source, ordered_by, updated_by, created_at, delivered_through (the last
     * day OrderEndpoints.deliver debited)}. An order is
     * never removed: OrderEndpoints.quantityOn gives what it delivers on a day (0 on the
     * profile's holidays) and dayValue the value of a day's deliveries. checkProduct reads
     * product_id and status.
     */
    public transient Map<Long, List<JsonObject>> orders = new HashMap<>();
    /** paused deliveries per profile id, each {id, startdate, enddate} ("yyyy-MM-dd", both included) */
    public transient Map<Long, List<JsonObject>> holidays = new HashMap<>();
    /** the card gateway's token of each saved card, by card id */
    public transient Map<Long, String> cardTokens = new HashMap<>();
    /** favorite product ids per profile id; the products' is_favorite reads it */
    public transient Map<Long, Set<Long>> favorites = new HashMap<>();
    /** wallet entries, newest last: {id, date "yyyy-MM-dd", type, amount (credit +, debit -), method, reference} */
    public transient List<JsonObject> walletEntries = new ArrayList<>();
    /** family profiles (ProfileEndpoints), the parent one first once the profiles are asked for */
    public transient List<Profile> profiles = new ArrayList<>();
    /** the profile chosen last (switchProfile), 0 before one is chosen; the login hands it out */
    public transient long selectedProfileId;
    /** order reminders (ReminderEndpoints) */
    public transient List<Reminder> reminders = new ArrayList<>();
    /** box (cash on delivery) payments: {id, amount, date, profile_id, status "pending" until the courier collects it} */
    public transient List<JsonObject> boxPayments = new ArrayList<>();

    public boolean hasEmail(String other) {
        return email != null && other != null && email.trim().equalsIgnoreCase(other.trim());
    }
}
