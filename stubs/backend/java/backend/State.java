package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in backend knows, in memory: what seed.json holds (areas, accounts, the
 * server's app version, ...) plus what requests add (new accounts, login tokens, logs).
 * Handlers run one at a time (BackendServer serialises them on this object), so nothing here
 * needs its own locking.
 */
public class State {

    /** The shop's own clock: its delivery days and membership dates are Cairo dates. */
    public static final ZoneId ZONE = ZoneId.of("Africa/Cairo");
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();

    /** the whole seed file, for sections that later endpoints read */
    public final JsonObject seed;

    /** the version the server announces; the app forces an update when its own is lower */
    public String appVersion;
    public final List<Area> areas = new ArrayList<>();
    public final Map<Integer, Account> accounts = new LinkedHashMap<>();
    /** charge_amounts and default_charge_amount for userStatus' fast_charge_settings */
    public final JsonObject fastCharge;
    /** the voucher offer the login hands out: a target order value for tomorrow in some categories */
    public final JsonObject orderMotivation;
    /** announcements ({id, description, accept_button, cancel_button}) shown once per user */
    public final List<JsonObject> announcements = new ArrayList<>();
    /** storeAnnouncement answers: {account_id, announcement_id, is_skipped, answered_at} */
    public final List<JsonObject> announcementAnswers = new ArrayList<>();

    /** the catalogue: a tree of categories, the products they list, the slider banners */
    public final List<Category> categories = new ArrayList<>();
    public final List<Product> products = new ArrayList<>();
    public final List<Banner> banners = new ArrayList<>();
    /** ids of the products explore recommends */
    public final List<Long> recommended = new ArrayList<>();
    /** page size of categoryProducts and of the explore sections' first pages */
    public final int perPage;

    /** welcome-box delivery dates, and the reservations made: {account_id, appointment_id, reserved_at} */
    public final List<Appointment> appointments = new ArrayList<>();
    public final List<JsonObject> appointmentReservations = new ArrayList<>();

    /** top-ups through a partner (e-wallet, instalments, Fawry, points); each declines unless a test approves it */
    public final TopUps topUps = new TopUps(this);
    /** the card gateway stand-in: declines every payment that a test has not approved */
    public final Gateway gateway;
    /** the membership bundles on offer, and the promo codes that take money off them */
    public final List<Plan> plans = new ArrayList<>();
    public final List<PromoCode> promoCodes = new ArrayList<>();
    /** newUserBundle's state for an address outside the covered compounds {type, image, description} */
    public final JsonObject outOfZone;
    /** the search section: popular_keywords_title(_ar), popular_count, popular_searches{language{keyword: count}} */
    public final JsonObject search;
    /** product ids by the barcode they carry */
    public final Map<String, Long> barcodes = new HashMap<>();
    /** searches made: {account_id, profile_id, language, search, results, searched_at} */
    public final List<JsonObject> searches = new ArrayList<>();
    /** suggested missing products: {account_id, profile_id, name, has_photo, photo_bytes, suggested_at} */
    public final List<JsonObject> productSuggestions = new ArrayList<>();
    /** notify-me requests: {account_id, profile_id, product_id, source, requested_at} */
    public final List<JsonObject> notifyRequests = new ArrayList<>();

    public final Map<String, LoginSession> sessions = new HashMap<>();
    public final List<JsonObject> passwordResets = new ArrayList<>();
    public final List<JsonObject> campaignEvents = new ArrayList<>();
    public final List<JsonObject> conversionReports = new ArrayList<>();
    public final List<JsonObject> notificationStatusReports = new ArrayList<>();
    /** entries uploaded to userActions, each with the uploading account's id added */
    public final List<JsonObject> userLogs = new ArrayList<>();
    /** entries uploaded to appLogs */
    public final List<JsonObject> appLogs = new ArrayList<>();
    /** bill inquiries by merchant_order_id: {account_id, service_id, amounts, bills, ..., confirmed} */
    public final Map<String, JsonObject> billInquiries = new HashMap<>();
    /** ids of the seeded bills that have been paid */
    public final Set<Long> paidBills = new HashSet<>();

    /**
     * notifications {id, account_id (absent: sent to every account), type, type_id, direction,
     * text, created_at}; the seeded ones plus those sent at run time (sendNotification)
     */
    public final List<JsonObject> notifications = new ArrayList<>();
    /** per account id: the notification ids seen in the list (unread count) and opened */
    public final Map<Integer, Set<Long>> viewedNotifications = new HashMap<>();
    public final Map<Integer, Set<Long>> openedNotifications = new HashMap<>();
    /** markPushNotificationAsOpened: {account_id, notification_id, device_token, opened_at} */
    public final List<JsonObject> pushOpens = new ArrayList<>();
    /** the support number (getWhatsApp), the FAQs, the feedback subjects' answers */
    public final String supportMobile;
    public final JsonArray faqs;
    /** feedback: {account_id, subject, message, sent_at} */
    public final List<JsonObject> feedback = new ArrayList<>();
    /** star labels, complaint reasons ({id, name}) of the order and call ratings */
    public final JsonObject ratingTexts;
    /**
     * order ratings {id, account_id, date, wallet_ids[], status (pending | rated | skipped),
     * rating, comment, reviews[]}: a delivered day to rate (addOrderRating)
     */
    public final List<JsonObject> orderRatings = new ArrayList<>();
    /** call ratings {id, account_id, call_date, created_by, status, rating, comment} */
    public final List<JsonObject> callRatings = new ArrayList<>();
    /** surveys {id, name, questions[{id, question, type, options, has_comment, ...}]} */
    public final List<JsonObject> surveys = new ArrayList<>();
    /** survey-answers: {account_id, survey_id, question_id, answer, comment, is_skipped} */
    public final List<JsonObject> surveyAnswers = new ArrayList<>();
    private long nextNotificationId = 1;
    private long nextRatingId = 1;
    private long nextWalletId = 90001;

    private int nextAccountId;
    private long nextUserLogId;
    private long nextReceiptNumber;
    private long nextCardId = 1;
    private long nextWalletEntryId = 1;

    public State(JsonObject seed) {
        this.seed = seed;
        appVersion = seed.get("app_version").getAsString();
        for (JsonElement area : seed.getAsJsonArray("areas")) {
            areas.add(GSON.fromJson(area, Area.class));
        }
        int highestId = 0;
        for (JsonElement element : seed.getAsJsonArray("accounts")) {
            Account account = GSON.fromJson(element, Account.class);
            accounts.put(account.id, account);
            highestId = Math.max(highestId, account.id);
        }
        nextAccountId = highestId + 1;
        nextUserLogId = seed.has("first_user_log_id") ? seed.get("first_user_log_id").getAsLong() : 1;
        fastCharge = seed.has("fast_charge") ? seed.getAsJsonObject("fast_charge") : new JsonObject();
        orderMotivation = seed.has("order_motivation") ? seed.getAsJsonObject("order_motivation") : null;
        if (seed.has("announcements")) {
            for (JsonElement announcement : seed.getAsJsonArray("announcements")) {
                announcements.add(announcement.getAsJsonObject());
            }
        }
        read(seed, "categories", Category.class, categories);
        read(seed, "products", Product.class, products);
        read(seed, "banners", Banner.class, banners);
        read(seed, "notifications", JsonObject.class, notifications);
        for (JsonObject notification : notifications) {
            nextNotificationId = Math.max(nextNotificationId, notification.get("id").getAsLong() + 1);
            int daysAgo = notification.has("days_ago") ? notification.remove("days_ago").getAsInt() : 0;
            notification.addProperty("created_at", LocalDateTime.now(ZONE).minusDays(daysAgo).withNano(0).format(DATE_TIME));
        }
        JsonObject support = seed.has("support") ? seed.getAsJsonObject("support") : new JsonObject();
        supportMobile = support.has("proc_mobile") ? support.get("proc_mobile").getAsString() : "";
        faqs = seed.has("faqs") ? seed.getAsJsonArray("faqs") : new JsonArray();
        ratingTexts = seed.has("rating") ? seed.getAsJsonObject("rating") : new JsonObject();
        read(seed, "surveys", JsonObject.class, surveys);
        read(seed, "recommended", Long.class, recommended);
        read(seed, "appointments", Appointment.class, appointments);
        perPage = seed.has("per_page") ? seed.get("per_page").getAsInt() : 6;
        gateway = new Gateway(seed.getAsJsonObject("card_gateway"));
        read(seed, "bundles", Plan.class, plans);
        read(seed, "promo_codes", PromoCode.class, promoCodes);
        outOfZone = seed.getAsJsonObject("out_of_zone");
        nextReceiptNumber = seed.get("first_receipt_number").getAsLong();
        search = seed.has("search") ? seed.getAsJsonObject("search") : new JsonObject();
        if (seed.has("barcodes")) {
            for (JsonElement element : seed.getAsJsonArray("barcodes")) {
                JsonObject barcode = element.getAsJsonObject();
                barcodes.put(barcode.get("barcode").getAsString(), barcode.get("product_id").getAsLong());
            }
        }
    }

    private static <T> void read(JsonObject seed, String section, Class<T> type, List<T> into) {
        if (seed.has(section)) {
            for (JsonElement element : seed.getAsJsonArray(section)) {
                into.add(GSON.fromJson(element, type));
            }
        }
    }

    /**
     * Reads the seed: the file named by the system property "backend.seed" if set, else
     * stubs/backend/seed.json under the working directory (the project root for the build and
     * the start command), else a "seed.json" resource on the class path.
     */
    public static State load() throws IOException {
        String property = System.getProperty("backend.seed");
        if (property != null && !property.isEmpty()) {
            return load(Paths.get(property));
        }
        Path beside = Paths.get("stubs", "backend", "seed.json");
        if (Files.exists(beside)) {
            return load(beside);
        }
        try (InputStream in = State.class.getClassLoader().getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found: set -Dbackend.seed=<path>");
            }
            return new State(parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    public static State load(Path seedFile) throws IOException {
        return new State(parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)));
    }

    private static JsonObject parse(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    public LocalDate today() {
        return LocalDate.now(ZONE);
    }

    public String now() {
        return LocalDateTime.now(ZONE).format(DATE_TIME);
    }

    // ---- accounts ----

    public Account accountByEmail(String email) {
        for (Account account : accounts.values()) {
            if (account.hasEmail(email)) {
                return account;
            }
        }
        return null;
    }

    public Account addAccount(Account account) {
        account.id = nextAccountId++;
        accounts.put(account.id, account);
        return account;
    }

    public Area area(int areaId) {
        for (Area area : areas) {
            if (area.id == areaId) {
                return area;
            }
        }
        return null;
    }

    // ---- catalogue ----

    public Category category(long id) {
        for (Category category : categories) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }

    /**
     * The shown (not hidden) children of a category, 0 giving the top level, by sort.
     */
    public List<Category> childCategories(long parentId) {
        List<Category> children = new ArrayList<>();
        for (Category category : categories) {
            if (category.parent == parentId && category.hidden == 0) {
                children.add(category);
            }
        }
        children.sort(Comparator.comparingInt(category -> category.sort));
        return children;
    }

    public Product product(long id) {
        for (Product product : products) {
            if (product.id == id) {
                return product;
            }
        }
        return null;
    }

    /**
     * The products whose categories list holds the category, by sort.
     */
    public List<Product> productsOf(long categoryId) {
        List<Product> listed = new ArrayList<>();
        for (Product product : products) {
            if (product.categories.contains(categoryId)) {
                listed.add(product);
            }
        }
        listed.sort(Comparator.comparingInt(product -> product.sort));
        return listed;
    }

    // ---- appointments ----

    public Appointment appointment(long id) {
        for (Appointment appointment : appointments) {
            if (appointment.id == id) {
                return appointment;
            }
        }
        return null;
    }

    public int reservationCount(long appointmentId) {
        int count = 0;
        for (JsonObject reservation : appointmentReservations) {
            if (reservation.get("appointment_id").getAsLong() == appointmentId) {
                count++;
            }
        }
        return count;
    }

    public boolean hasReservation(Account account) {
        for (JsonObject reservation : appointmentReservations) {
            if (reservation.get("account_id").getAsInt() == account.id) {
                return true;
            }
        }
        return false;
    }

    // ---- profiles and reminders ----

    private long nextProfileId = 1;
    private long nextReminderId = 1;

    public long newProfileId() {
        return nextProfileId++;
    }

    public long newReminderId() {
        return nextReminderId++;
    }

    // ---- payments and memberships ----

    public Plan plan(long id) {
        for (Plan plan : plans) {
            if (plan.id == id) {
                return plan;
            }
        }
        return null;
    }

    public PromoCode promoCode(String code) {
        for (PromoCode promo : promoCodes) {
            if (promo.code.equalsIgnoreCase(code.trim())) {
                return promo;
            }
        }
        return null;
    }

    /** How many accounts have applied the code (used, or applied and waiting for a bundle). */
    public int promoCodeUses(PromoCode promo) {
        int uses = 0;
        for (Account account : accounts.values()) {
            if (promo.code.equals(account.promoCode) || account.usedPromoCodes.contains(promo.code)) {
                uses++;
            }
        }
        return uses;
    }

    /** The bundle's price for the account: less the applied promo code's amount when it covers it. */
    public double price(Account account, Plan plan) {
        PromoCode promo = account.promoCode == null ? null : promoCode(account.promoCode);
        return promo != null && promo.appliesTo(plan) ? Math.max(0, plan.price - promo.amount) : plan.price;
    }

    public String newReceiptNumber() {
        return String.valueOf(nextReceiptNumber++);
    }

    /**
     * Saves the card of an approved payment (once per card) and returns it as the app's
     * CreditCardInfo {id, maskedcardnumber, cardtype, is_new, isDefault}; the account's first
     * card is its default one for renewals.
     */
    public JsonObject saveCard(Account account, Gateway.Result payment) {
        for (JsonObject card : account.cards) {
            if (payment.token.equals(account.cardTokens.get(card.get("id").getAsLong()))) {
                return card;
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", nextCardId++);
        card.addProperty("maskedcardnumber", payment.card.masked());
        card.addProperty("cardtype", payment.card.brand());
        card.addProperty("is_new", 1);
        card.addProperty("isDefault", account.cards.isEmpty() ? 1 : 0);
        account.cards.add(card);
        account.cardTokens.put(card.get("id").getAsLong(), payment.token);
        return card;
    }

    /** A top-up: raises the balance and appends the wallet entry the wallet screens read. */
    public void creditWallet(Account account, double amount, String method, String receiptNumber) {
        addWalletEntry(account, today(), "payment", amount, method, receiptNumber);
    }

    /** Appends the wallet entry {id, date, type, amount, method, reference}; the amount moves the balance. */
    public JsonObject addWalletEntry(Account account, LocalDate date, String type, double amount, String method, String reference) {
        account.balance += amount;
        JsonObject entry = new JsonObject();
        entry.addProperty("id", nextWalletEntryId++);
        entry.addProperty("date", date.toString());
        entry.addProperty("type", type);
        entry.addProperty("amount", amount);
        entry.addProperty("method", method);
        entry.addProperty("reference", reference);
        account.walletEntries.add(entry);
        return entry;
    }

    /**
     * A paid bundle: a membership from today (or, while one runs, from the day after it ends) for
     * the bundle's months; the account gets its address and so becomes active. Recorded in the
     * membership history.
     */
    public void addMembership(Account account, Plan plan, double amount, String maskedCard, String receiptNumber) {
        Membership membership = account.membership;
        LocalDate start = today();
        if (membership != null && !membership.isExpired(today())) {
            start = LocalDate.parse(membership.endDate).plusDays(1);
        }
        LocalDate end = start.plusMonths(plan.months).minusDays(1);
        if (membership == null || membership.isExpired(today())) {
            membership = new Membership();
            membership.startDate = start.toString();
            membership.renewalPlanId = plan.id;
            account.membership = membership;
        }
        membership.planId = plan.id;
        membership.endDate = end.toString();
        if (account.addressId == 0) {
            account.addressId = 1000 + account.id;
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("plan_id", plan.id);
        entry.addProperty("amount", amount);
        entry.addProperty("start_date", start.toString());
        entry.addProperty("end_date", end.toString());
        entry.addProperty("payment_date", today().toString());
        entry.addProperty("masked_card", maskedCard);
        entry.addProperty("receipt_number", receiptNumber);
        account.membershipHistory.add(entry);
        if (account.promoCode != null && promoCode(account.promoCode) != null
                && promoCode(account.promoCode).appliesTo(plan)) {
            account.usedPromoCodes.add(account.promoCode);
            account.promoCode = null;
        }
    }

    // ---- notifications ----

    /**
     * The notifications the account sees, newest first: its own and those sent to everyone.
     */
    public List<JsonObject> notificationsOf(Account account) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject notification : notifications) {
            if (!notification.has("account_id") || notification.get("account_id").getAsInt() == account.id) {
                mine.add(0, notification);
            }
        }
        return mine;
    }

    public int unreadNotificationCount(Account account) {
        int count = 0;
        Set<Long> viewed = viewedNotifications.getOrDefault(account.id, Collections.emptySet());
        for (JsonObject notification : notificationsOf(account)) {
            if (!viewed.contains(notification.get("id").getAsLong())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sends a notification to one account (as a push would be sent): it joins the account's list
     * and its unread count. Returns it ({id, type, type_id, direction, text, created_at}).
     */
    public JsonObject sendNotification(Account account, String type, Long typeId, String text) {
        JsonObject notification = new JsonObject();
        notification.addProperty("id", nextNotificationId++);
        notification.addProperty("account_id", account.id);
        notification.addProperty("type", type);
        if (typeId != null) {
            notification.addProperty("type_id", typeId);
        }
        notification.addProperty("direction", type);
        notification.addProperty("text", text);
        notification.addProperty("created_at", now());
        notifications.add(notification);
        return notification;
    }

    // ---- ratings ----

    /**
     * A delivered day of the account to rate (the products' wallet entries get new wallet ids);
     * login then reports is_rateable until it is rated or skipped.
     */
    public JsonObject addOrderRating(Account account, LocalDate date, long... productIds) {
        JsonObject rating = new JsonObject();
        rating.addProperty("id", nextRatingId++);
        rating.addProperty("account_id", account.id);
        rating.addProperty("date", date.toString());
        JsonArray products = new JsonArray();
        for (long productId : productIds) {
            JsonObject product = new JsonObject();
            product.addProperty("wallet_id", nextWalletId++);
            product.addProperty("product_id", productId);
            products.add(product);
        }
        rating.add("products", products);
        rating.addProperty("status", "pending");
        orderRatings.add(rating);
        return rating;
    }

    /**
     * A support call of the account to rate, taken by the agent; login then reports call_rating.
     */
    public JsonObject addCallRating(Account account, LocalDate callDate, String agent) {
        JsonObject rating = new JsonObject();
        rating.addProperty("id", nextRatingId++);
        rating.addProperty("account_id", account.id);
        rating.addProperty("call_date", callDate.toString());
        rating.addProperty("created_by", agent);
        rating.addProperty("status", "pending");
        callRatings.add(rating);
        return rating;
    }

    /**
     * The account's oldest rating in the list that is still pending, or null.
     */
    public JsonObject pendingRating(List<JsonObject> ratings, Account account) {
        for (JsonObject rating : ratings) {
            if (rating.get("account_id").getAsInt() == account.id && "pending".equals(rating.get("status").getAsString())) {
                return rating;
            }
        }
        return null;
    }

    // ---- login sessions ----

    /**
     * Hands out a new bearer token and user log id for the account.
     */
    public LoginSession openSession(Account account) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        LoginSession session = new LoginSession(token.toString(), account.id, nextUserLogId++);
        sessions.put(session.token, session);
        return session;
    }

    public LoginSession sessionFor(ApiRequest request) {
        String token = request.bearerToken();
        return token == null ? null : sessions.get(token);
    }

    /**
     * The account whose token the request carries, or null (no token, or one that was never
     * handed out or was forgotten at logout). Its orders' deliveries up to today are made first.
     */
    public Account accountFor(ApiRequest request) {
        LoginSession session = sessionFor(request);
        Account account = session == null ? null : accounts.get(session.accountId);
        if (account != null) {
            OrderEndpoints.deliver(this, account);
        }
        return account;
    }

    public void closeSession(String token) {
        sessions.remove(token);
    }

    /**
     * Parses a "logs" field (a JSON array of entries) into objects; null when it is not one.
     */
    public static List<JsonObject> parseLogEntries(String text) {
        if (text == null) {
            return null;
        }
        try {
            JsonElement parsed = JsonParser.parseString(text);
            JsonArray array;
            if (parsed.isJsonArray()) {
                array = parsed.getAsJsonArray();
            } else if (parsed.isJsonObject()) {
                array = new JsonArray();
                array.add(parsed);
            } else {
                return null;
            }
            List<JsonObject> entries = new ArrayList<>();
            for (JsonElement entry : array) {
                if (entry.isJsonObject()) {
                    entries.add(entry.getAsJsonObject());
                }
            }
            return entries;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
