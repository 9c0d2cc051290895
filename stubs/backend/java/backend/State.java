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
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    private int nextAccountId;
    private long nextUserLogId;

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
        read(seed, "recommended", Long.class, recommended);
        read(seed, "appointments", Appointment.class, appointments);
        perPage = seed.has("per_page") ? seed.get("per_page").getAsInt() : 6;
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
     * handed out or was forgotten at logout).
     */
    public Account accountFor(ApiRequest request) {
        LoginSession session = sessionFor(request);
        return session == null ? null : accounts.get(session.accountId);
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
