package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Orders and paused deliveries: tomorrow's orders (quick order on the product cards), create /
 * replace / delete an order, change or skip one day of it, the orders list by delivery day (paged),
 * the legacy month schedule, and the holidays. All need a login (401 without one). Orders and
 * holidays are kept per account and profile (profile_id field, else the "profile-id" header, 0 for
 * the account holder) in Account.orders / Account.holidays; the order record is described there.
 *
 * The HTTP code carries createOrder's result (and updateSchedule's): 200 done, 201 the wallet
 * balance doesn't cover the value of the first delivery day (every profile's orders of that day,
 * the new one included), 202 the quantity is above the product's available_qty (data.available_qty),
 * 203 refused with a message (inactive account, no or expired membership, a closed or wrong day...),
 * 206 out of stock. pending_orders_value is the value of tomorrow's deliveries (all profiles), the
 * amount the balance must cover. An order holds the product's stock while it is pending. A day
 * inside a holiday of the order's profile delivers nothing.
 */
public class OrderEndpoints {

    private static final DateTimeFormatter DAY_LABEL = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.ENGLISH);
    private static final String[] WEEK_DAYS = {"", "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};

    private final State state;
    private final CatalogueEndpoints catalogue;
    /** seed "orders": delay_interval (s), days_ahead (orders list and schedule), per_page (days), api_error */
    private final JsonObject settings;
    private long nextOrderId = 1;
    private long nextHolidayId = 1;

    public OrderEndpoints(State state) {
        this.state = state;
        this.catalogue = new CatalogueEndpoints(state);
        this.settings = state.seed.has("orders") ? state.seed.getAsJsonObject("orders") : new JsonObject();
    }

    public void register(Router router) {
        router.get("tomorrowOrders", this::tomorrowOrders);
        router.post("createOrder", this::createOrder);
        router.post("updateSchedule", this::updateSchedule);
        router.post("deleteOrder", this::deleteOrder);
        router.post("userOrders", this::userOrders);
        router.post("schedule", this::schedule);
        router.get("holidays", this::holidays);
        router.post("addHoliday", this::addHoliday);
        router.post("deleteHoliday", this::deleteHoliday);
    }

    /**
     * GET tomorrowOrders -> data{balance, pending_orders_value, delayInterval, api_error{title,
     * message}, orders[{orderId, productid, productName, qty, unitId, is_repeated, available_qty,
     * unit_price, categories}]}: the profile's orders delivering tomorrow, qty being tomorrow's.
     */
    private Reply tomorrowOrders(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        LocalDate tomorrow = state.today().plusDays(1);
        JsonArray orders = new JsonArray();
        for (JsonObject order : account.orders.getOrDefault(CatalogueEndpoints.profileId(request), Collections.emptyList())) {
            Product product = state.product(order.get("product_id").getAsLong());
            if (product == null || !scheduledOn(order, tomorrow) || paused(account, order.get("profile_id").getAsLong(), tomorrow)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("orderId", order.get("id").getAsLong());
            item.addProperty("productid", product.id);
            item.addProperty("productName", product.name);
            item.addProperty("qty", quantityOn(account, order, tomorrow));
            item.addProperty("unitId", order.get("unit_id").getAsLong());
            item.addProperty("is_repeated", !"once".equals(order.get("repeated_type").getAsString()));
            item.addProperty("available_qty", product.availableQty);
            item.addProperty("unit_price", order.get("unit_price").getAsDouble());
            JsonArray categories = new JsonArray();
            product.categories.forEach(categories::add);
            item.add("categories", categories);
            orders.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("balance", account.balance);
        data.addProperty("pending_orders_value", dayValue(account, tomorrow, null));
        data.addProperty("delayInterval", settings.has("delay_interval") ? settings.get("delay_interval").getAsInt() : 3);
        if (settings.has("api_error")) {
            data.add("api_error", settings.get("api_error").deepCopy());
        }
        data.add("orders", orders);
        return Reply.ok("", data);
    }

    /**
     * POST createOrder {productid, qty, unitid, notes, startdate, enddate (absent: forever),
     * weekly | monthly (comma-separated days; neither: once, ending on its start date), reoccur,
     * order_source, ordered_by, updated_by, profile_id, is_nthReported, replaceorderid (the order
     * this one replaces)} -> data{id, qty, pending_orders_value, wallet_balance, nth_report{orderCount
     * (orders placed, replacements not counted), duration (days since the first)}}; the other codes
     * as the class says.
     */
    private Reply createOrder(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String refusal = gate(account);
        if (refusal != null) {
            return Reply.withCode(203, false, refusal, null);
        }
        long profileId = CatalogueEndpoints.profileId(request);
        Product product = state.product(request.longParam("productid", -1));
        if (product == null) {
            return Reply.withCode(203, false, "The selected product is invalid.", null);
        }
        JsonObject replaced = null;
        if (request.longParam("replaceorderid", 0) != 0) {
            replaced = find(account, request.longParam("replaceorderid", 0));
            if (replaced == null || !isPending(replaced) || replaced.get("product_id").getAsLong() != product.id) {
                return Reply.withCode(203, false, "This order can no longer be changed.", null);
            }
        }
        double qty = number(request.text("qty"));
        if (!(qty > 0)) {
            return Reply.withCode(203, false, "Choose a quantity.", null);
        }
        if (qty > product.unit.get("max").getAsDouble()) {
            return Reply.withCode(203, false, "You can't order more than " + format(product.unit.get("max").getAsDouble())
                    + " " + product.unit.get("name").getAsString() + " of " + product.name + ".", null);
        }
        LocalDate start = date(request.text("startdate"));
        if (start == null) {
            return Reply.withCode(203, false, "Choose a delivery date.", null);
        }
        String type = !request.text("weekly").isEmpty() ? "weekly" : !request.text("monthly").isEmpty() ? "monthly" : "once";
        LocalDate end = "once".equals(type) ? start : request.text("enddate").isEmpty() ? null : date(request.text("enddate"));
        if (end != null && end.isBefore(start)) {
            return Reply.withCode(203, false, "The end date is before the start date.", null);
        }
        if (start.isBefore(firstChangeableDay(product))) {
            return Reply.withCode(203, false, "Orders of " + product.name + " for " + start + " are closed. Choose a later day.", null);
        }
        JsonArray weeklyDays = days(request.text("weekly"), 7);
        JsonArray monthlyDays = days(request.text("monthly"), 31);
        if (weeklyDays == null || monthlyDays == null) {
            return Reply.withCode(203, false, "Choose the delivery days.", null);
        }

        JsonObject order = new JsonObject();
        order.addProperty("id", nextOrderId);
        order.addProperty("profile_id", profileId);
        order.addProperty("product_id", product.id);
        order.addProperty("unit_id", product.unit.get("id").getAsLong());
        order.addProperty("unit_price", product.unit.get("price").getAsDouble());
        order.addProperty("qty", qty);
        order.addProperty("notes", request.text("notes"));
        order.addProperty("start_date", start.toString());
        order.addProperty("end_date", end == null ? null : end.toString());
        order.addProperty("repeated_type", type);
        order.add("weekly_days", weeklyDays);
        order.add("monthly_days", monthlyDays);
        order.add("exceptions", new JsonObject());
        order.addProperty("status", "pending");
        order.addProperty("stopped_from", (String) null);
        order.addProperty("order_source", request.text("order_source"));
        order.addProperty("ordered_by", request.text("ordered_by"));
        order.addProperty("created_at", state.now());

        LocalDate firstDelivery = firstDelivery(order, start);
        if (firstDelivery == null) {
            return Reply.withCode(203, false, "No delivery day falls between the start and end dates.", null);
        }
        if ("once".equals(type) && paused(account, profileId, start)) {
            return Reply.withCode(203, false, "Your deliveries are paused on " + start + ".", null);
        }
        double returned = replaced == null ? 0 : replaced.get("qty").getAsDouble();
        if (product.hold == 1 || product.availableQty + returned <= 0) {
            return Reply.withCode(206, false, product.name + " is out of stock.", null);
        }
        if (qty > product.availableQty + returned) {
            JsonObject data = new JsonObject();
            data.addProperty("available_qty", product.availableQty + returned);
            return Reply.withCode(202, false, "Only " + format(product.availableQty + returned) + " "
                    + product.unit.get("name").getAsString() + " of " + product.name + " are left. Order them?", data);
        }
        Reply shortBalance = balanceCheck(account, firstDelivery, replaced, quantityOn(account, order, firstDelivery) * unitPrice(order));
        if (shortBalance != null) {
            return shortBalance;
        }

        nextOrderId++;
        if (replaced != null) {
            stop(replaced, "replaced", request);
            replaced.addProperty("replaced_by", order.get("id").getAsLong());
            order.addProperty("replaces", replaced.get("id").getAsLong());
        }
        product.availableQty -= qty;
        account.orders.computeIfAbsent(profileId, k -> new ArrayList<>()).add(order);

        JsonObject data = new JsonObject();
        data.addProperty("id", order.get("id").getAsLong());
        data.addProperty("qty", qty);
        data.addProperty("pending_orders_value", dayValue(account, state.today().plusDays(1), null));
        data.addProperty("wallet_balance", account.balance);
        JsonObject nthReport = new JsonObject();
        nthReport.addProperty("orderCount", placedOrders(account));
        nthReport.addProperty("duration", ChronoUnit.DAYS.between(firstOrderDay(account), state.today()));
        data.add("nth_report", nthReport);
        return Reply.ok(replaced == null ? "Your order of " + product.name + " has been placed."
                : "Your order of " + product.name + " has been updated.", data);
    }

    /**
     * POST updateSchedule {order, date, qty (0 skips that day), updated_by, profile_id} -> {id,
     * data{id, qty, pending_orders_value, wallet_balance}}: the order's quantity on that day only;
     * 201/202/203 as createOrder.
     */
    private Reply updateSchedule(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String refusal = gate(account);
        if (refusal != null) {
            return Reply.withCode(203, false, refusal, null);
        }
        JsonObject order = find(account, request.longParam("order", -1));
        if (order == null || !isPending(order)) {
            return Reply.withCode(203, false, "This order can no longer be changed.", null);
        }
        Product product = state.product(order.get("product_id").getAsLong());
        LocalDate date = date(request.text("date"));
        if (date == null || !scheduledOn(order, date)) {
            return Reply.withCode(203, false, "This order has no delivery on that day.", null);
        }
        if (date.isBefore(firstChangeableDay(product))) {
            return Reply.withCode(203, false, "Orders of " + product.name + " for " + date + " are closed.", null);
        }
        if (paused(account, order.get("profile_id").getAsLong(), date)) {
            return Reply.withCode(203, false, "Your deliveries are paused on " + date + ".", null);
        }
        double qty = number(request.text("qty"));
        if (!(qty >= 0)) {
            return Reply.withCode(203, false, "Choose a quantity.", null);
        }
        if (qty > product.unit.get("max").getAsDouble()) {
            return Reply.withCode(203, false, "You can't order more than " + format(product.unit.get("max").getAsDouble())
                    + " " + product.unit.get("name").getAsString() + " of " + product.name + ".", null);
        }
        double limit = product.availableQty + order.get("qty").getAsDouble();
        if (qty > limit) {
            JsonObject data = new JsonObject();
            data.addProperty("available_qty", limit);
            return Reply.withCode(202, false, "Only " + format(limit) + " " + product.unit.get("name").getAsString()
                    + " of " + product.name + " are left.", data);
        }
        if (qty > quantityOn(account, order, date)) {
            Reply shortBalance = balanceCheck(account, date, order, qty * unitPrice(order));
            if (shortBalance != null) {
                return shortBalance;
            }
        }
        JsonObject exceptions = order.getAsJsonObject("exceptions");
        if (qty == order.get("qty").getAsDouble()) {
            exceptions.remove(date.toString());
        } else {
            exceptions.addProperty(date.toString(), qty);
        }
        order.addProperty("updated_by", request.text("updated_by"));

        JsonObject data = new JsonObject();
        data.addProperty("id", order.get("id").getAsLong());
        data.addProperty("qty", qty);
        data.addProperty("pending_orders_value", dayValue(account, state.today().plusDays(1), null));
        data.addProperty("wallet_balance", account.balance);
        JsonObject body = Reply.envelope(true, qty == 0 ? "The " + product.name + " of " + date + " is cancelled."
                : "The " + product.name + " of " + date + " is now " + format(qty) + ".", data);
        body.addProperty("id", order.get("id").getAsLong());
        return new Reply(200, body);
    }

    /**
     * POST deleteOrder {order, updated_by} -> {id, data{pending_orders_value}}: the order delivers
     * nothing from the first day still open for changes; its stock is given back.
     */
    private Reply deleteOrder(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject order = find(account, request.longParam("order", -1));
        if (order == null || !isPending(order)) {
            return Reply.refused("This order can no longer be changed.");
        }
        stop(order, "cancelled", request);
        JsonObject data = new JsonObject();
        data.addProperty("pending_orders_value", dayValue(account, state.today().plusDays(1), null));
        Product product = state.product(order.get("product_id").getAsLong());
        JsonObject body = Reply.envelope(true, "Your order of " + (product == null ? "this product" : product.name)
                + " has been cancelled.", data);
        body.addProperty("id", order.get("id").getAsLong());
        return new Reply(200, body);
    }

    /**
     * POST userOrders?page=N -> data{orders{items[{raw_date, formatted_date, delivery_paused,
     * orders[order]}], per_page, next_page_url ("page=N+1", null on the last page)}}: the coming
     * delivery days (from tomorrow, days_ahead of them) that have orders of any of the account's
     * profiles, per_page days a page. Each order is {id, qty, isRepeated, repeatedType,
     * repeatedOccurrence, startDate, endDate, notes, product, unit, exception{date, new_qty (that
     * day's own quantity, else null)}, profile}. A day inside the profiles' holidays is
     * delivery_paused.
     */
    private Reply userOrders(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        List<LocalDate> days = new ArrayList<>();
        LocalDate tomorrow = state.today().plusDays(1);
        for (int i = 0; i < daysAhead(); i++) {
            if (!ordersOn(account, tomorrow.plusDays(i)).isEmpty()) {
                days.add(tomorrow.plusDays(i));
            }
        }
        int perPage = settings.has("per_page") ? settings.get("per_page").getAsInt() : 7;
        int page = (int) Math.max(1, request.longParam("page", 1));
        int from = Math.min(days.size(), (page - 1) * perPage);
        int to = Math.min(days.size(), from + perPage);
        JsonArray items = new JsonArray();
        for (LocalDate day : days.subList(from, to)) {
            JsonArray orders = new JsonArray();
            boolean allPaused = true;
            for (JsonObject order : ordersOn(account, day)) {
                orders.add(orderJson(request, account, order, day));
                allPaused &= paused(account, order.get("profile_id").getAsLong(), day);
            }
            JsonObject item = new JsonObject();
            item.addProperty("raw_date", day.toString());
            item.addProperty("formatted_date", day.equals(tomorrow) ? "Tomorrow, " + day.format(DAY_LABEL) : day.format(DAY_LABEL));
            item.addProperty("delivery_paused", allPaused);
            item.add("orders", orders);
            items.add(item);
        }
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.addProperty("per_page", String.valueOf(perPage));
        list.addProperty("next_page_url", to < days.size() ? "page=" + (page + 1) : null);
        JsonObject data = new JsonObject();
        data.add("orders", list);
        return Reply.ok("", data);
    }

    /**
     * POST schedule {startDate} (legacy calendar screen) -> {data[{order_id, product_id, product,
     * unit, product_quantity, total, reoccure (0), day_of_week ("1" Sunday .. "7") | day_of_month |
     * neither (once), order_start_date, order_end_date (null: forever), schedule_exception[{date,
     * newqty, new_total, profile}]}], holidays[holiday]}: the profile's orders still delivering,
     * one entry per weekly or monthly day.
     */
    private Reply schedule(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        long profileId = CatalogueEndpoints.profileId(request);
        JsonArray data = new JsonArray();
        for (JsonObject order : account.orders.getOrDefault(profileId, Collections.emptyList())) {
            Product product = state.product(order.get("product_id").getAsLong());
            LocalDate last = lastDay(order);
            if (product == null || (last != null && last.isBefore(state.today()))) {
                continue;
            }
            String type = order.get("repeated_type").getAsString();
            JsonArray days = order.getAsJsonArray("weekly".equals(type) ? "weekly_days" : "monthly_days");
            for (int i = 0; i < ("once".equals(type) ? 1 : days.size()); i++) {
                JsonObject entry = new JsonObject();
                entry.addProperty("order_id", order.get("id").getAsLong());
                entry.addProperty("product_id", product.id);
                entry.add("product", catalogue.productJson(request, account, product, false));
                entry.add("unit", unitJson(product, order));
                entry.addProperty("product_quantity", order.get("qty").getAsDouble());
                entry.addProperty("total", order.get("qty").getAsDouble() * unitPrice(order));
                entry.addProperty("reoccure", 0);
                entry.addProperty("day_of_week", "weekly".equals(type) ? days.get(i).getAsString() : null);
                entry.addProperty("day_of_month", "monthly".equals(type) ? days.get(i).getAsString() : null);
                entry.addProperty("order_start_date", order.get("start_date").getAsString() + " 00:00:00");
                entry.addProperty("order_end_date", last == null ? null : last + " 00:00:00");
                JsonArray exceptions = new JsonArray();
                for (Map.Entry<String, JsonElement> exception : order.getAsJsonObject("exceptions").entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("date", exception.getKey());
                    item.addProperty("newqty", exception.getValue().getAsDouble());
                    item.addProperty("new_total", exception.getValue().getAsDouble() * unitPrice(order));
                    item.add("profile", profileJson(account, profileId));
                    exceptions.add(item);
                }
                entry.add("schedule_exception", exceptions);
                data.add(entry);
            }
        }
        JsonObject body = Reply.envelope(true, "", data);
        body.add("holidays", holidaysJson(account, profileId));
        return new Reply(200, body);
    }

    /**
     * GET holidays -> data[{id, startdate, enddate}] ("yyyy-MM-dd 00:00:00"): the profile's paused
     * periods that have not ended, by start date.
     */
    private Reply holidays(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        return Reply.ok("", holidaysJson(account, CatalogueEndpoints.profileId(request)));
    }

    /**
     * POST addHoliday {startdate, enddate, profile_id} -> data{id}. Refused for an inactive
     * account, a start before tomorrow, an end before the start, or days already paused.
     */
    private Reply addHoliday(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        if (account.addressId == 0) {
            return Reply.refused("Your account is not active yet. Subscribe to start ordering.");
        }
        LocalDate start = date(request.text("startdate"));
        LocalDate end = date(request.text("enddate"));
        if (start == null || end == null) {
            return Reply.refused("Choose the first and the last day of the pause.");
        }
        if (end.isBefore(start)) {
            return Reply.refused("The last day is before the first day.");
        }
        if (!start.isAfter(state.today())) {
            return Reply.refused("Deliveries can be paused from tomorrow on.");
        }
        long profileId = CatalogueEndpoints.profileId(request);
        List<JsonObject> holidays = account.holidays.computeIfAbsent(profileId, k -> new ArrayList<>());
        for (JsonObject holiday : holidays) {
            if (!start.isAfter(date(holiday.get("enddate").getAsString())) && !end.isBefore(date(holiday.get("startdate").getAsString()))) {
                return Reply.refused("Your deliveries are already paused on some of these days.");
            }
        }
        JsonObject holiday = new JsonObject();
        holiday.addProperty("id", nextHolidayId++);
        holiday.addProperty("startdate", start.toString());
        holiday.addProperty("enddate", end.toString());
        holidays.add(holiday);
        JsonObject data = new JsonObject();
        data.addProperty("id", holiday.get("id").getAsLong());
        return Reply.ok("Your deliveries are paused from " + start.format(DAY_LABEL) + " to " + end.format(DAY_LABEL) + ".", data);
    }

    /**
     * POST deleteHoliday {id, profile_id}: deliveries resume on those days.
     */
    private Reply deleteHoliday(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        List<JsonObject> holidays = account.holidays.getOrDefault(CatalogueEndpoints.profileId(request), Collections.emptyList());
        long id = request.longParam("id", -1);
        if (!holidays.removeIf(holiday -> holiday.get("id").getAsLong() == id)) {
            return Reply.refused("This pause was not found.");
        }
        return Reply.ok("Your deliveries are back on those days.", null);
    }

    // ---- the order record (see Account.orders) ----

    /**
     * Whether the order's schedule has a delivery on the date: inside start_date..end_date, before
     * stopped_from, on one of its weekly or monthly days (a once order: its start date).
     */
    public static boolean scheduledOn(JsonObject order, LocalDate date) {
        LocalDate start = date(order.get("start_date").getAsString());
        LocalDate end = order.get("end_date").isJsonNull() ? null : date(order.get("end_date").getAsString());
        LocalDate stopped = order.get("stopped_from").isJsonNull() ? null : date(order.get("stopped_from").getAsString());
        if (date.isBefore(start) || (end != null && date.isAfter(end)) || (stopped != null && !date.isBefore(stopped))) {
            return false;
        }
        switch (order.get("repeated_type").getAsString()) {
            case "weekly":
                return contains(order.getAsJsonArray("weekly_days"), date.getDayOfWeek().getValue() % 7 + 1);
            case "monthly":
                return contains(order.getAsJsonArray("monthly_days"), date.getDayOfMonth());
            default:
                return date.equals(start);
        }
    }

    /** Whether the profile paused its deliveries on the date. */
    public static boolean paused(Account account, long profileId, LocalDate date) {
        for (JsonObject holiday : account.holidays.getOrDefault(profileId, Collections.emptyList())) {
            if (!date.isBefore(date(holiday.get("startdate").getAsString())) && !date.isAfter(date(holiday.get("enddate").getAsString()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The quantity the order delivers on the date: 0 when it is not scheduled then or its profile
     * paused deliveries, else that day's own quantity (exceptions) or its qty.
     */
    public static double quantityOn(Account account, JsonObject order, LocalDate date) {
        if (!scheduledOn(order, date) || paused(account, order.get("profile_id").getAsLong(), date)) {
            return 0;
        }
        JsonElement exception = order.getAsJsonObject("exceptions").get(date.toString());
        return exception != null ? exception.getAsDouble() : order.get("qty").getAsDouble();
    }

    /** The order's price of one unit, as it was when ordered. */
    public static double unitPrice(JsonObject order) {
        return order.get("unit_price").getAsDouble();
    }

    /**
     * The value of the account's deliveries on the date, all profiles' orders, without the
     * excluded one (null: all).
     */
    public static double dayValue(Account account, LocalDate date, JsonObject excluded) {
        double value = 0;
        for (List<JsonObject> orders : account.orders.values()) {
            for (JsonObject order : orders) {
                if (order != excluded) {
                    value += quantityOn(account, order, date) * unitPrice(order);
                }
            }
        }
        return value;
    }

    /**
     * Delivers what the account's orders brought up to today and was not delivered yet (each
     * order keeps delivered_through): every order of a day becomes a wallet entry of type "order"
     * that debits its value (reference: the order id, products: its line), and each delivered day
     * is due for an order rating whose products are those entries.
     */
    public static void deliver(State state, Account account) {
        LocalDate today = state.today();
        Map<LocalDate, List<JsonObject>> days = new TreeMap<>();
        for (List<JsonObject> orders : account.orders.values()) {
            for (JsonObject order : orders) {
                LocalDate day = order.has("delivered_through")
                        ? date(order.get("delivered_through").getAsString()).plusDays(1) : date(order.get("start_date").getAsString());
                LocalDate last = lastDay(order) != null && lastDay(order).isBefore(today) ? lastDay(order) : today;
                for (; !day.isAfter(last); day = day.plusDays(1)) {
                    double qty = quantityOn(account, order, day);
                    if (qty > 0) {
                        JsonObject line = new JsonObject();
                        line.add("product_id", order.get("product_id"));
                        line.addProperty("qty", qty);
                        line.addProperty("price", qty * unitPrice(order));
                        line.add("profile_id", order.get("profile_id"));
                        JsonArray products = new JsonArray();
                        products.add(line);
                        JsonObject entry = state.addWalletEntry(account, day, "order", -qty * unitPrice(order), "wallet",
                                order.get("id").getAsString());
                        entry.add("products", products);
                        days.computeIfAbsent(day, k -> new ArrayList<>()).add(entry);
                    }
                }
                if (!date(order.get("start_date").getAsString()).isAfter(today)) {
                    order.addProperty("delivered_through", today.toString());
                }
            }
        }
        for (Map.Entry<LocalDate, List<JsonObject>> day : days.entrySet()) {
            long[] productIds = day.getValue().stream()
                    .mapToLong(entry -> entry.getAsJsonArray("products").get(0).getAsJsonObject().get("product_id").getAsLong()).toArray();
            JsonArray products = state.addOrderRating(account, day.getKey(), productIds).getAsJsonArray("products");
            for (int i = 0; i < products.size(); i++) {
                products.get(i).getAsJsonObject().add("wallet_id", day.getValue().get(i).get("id"));
            }
        }
    }

    /**
     * The last day the order can deliver (end_date or the day before stopped_from), null when it
     * repeats forever.
     */
    private static LocalDate lastDay(JsonObject order) {
        LocalDate end = order.get("end_date").isJsonNull() ? null : date(order.get("end_date").getAsString());
        if (order.get("stopped_from").isJsonNull()) {
            return end;
        }
        LocalDate stopped = date(order.get("stopped_from").getAsString()).minusDays(1);
        return end == null || stopped.isBefore(end) ? stopped : end;
    }

    // ---- helpers ----

    /** null when the account may order, else why not (the gates the app shows). */
    private String gate(Account account) {
        if (account.addressId == 0) {
            return "Your account is not active yet. Subscribe to start ordering.";
        }
        if (account.membership == null || account.membership.isExpired(state.today())) {
            return "Your membership has ended. Renew it to keep ordering.";
        }
        return null;
    }

    /**
     * 201 when the account's deliveries on the day, with the change (the excluded order's part
     * replaced by the added value), are worth more than the wallet balance; else null.
     */
    private Reply balanceCheck(Account account, LocalDate day, JsonObject excluded, double added) {
        double needed = dayValue(account, day, excluded) + added;
        if (needed <= account.balance) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("wallet_balance", account.balance);
        data.addProperty("pending_orders_value", dayValue(account, state.today().plusDays(1), null));
        return Reply.withCode(201, false, "Your wallet balance (" + format(account.balance) + " EGP) doesn't cover your orders of "
                + day + " (" + format(needed) + " EGP). Charge your wallet to order.", data);
    }

    /**
     * Tomorrow while the product's last order time of today has not passed, else the day after.
     */
    private LocalDate firstChangeableDay(Product product) {
        LocalDate tomorrow = state.today().plusDays(1);
        if (product.lastTime != null && LocalTime.now(State.ZONE).isAfter(LocalTime.parse(product.lastTime))) {
            return tomorrow.plusDays(1);
        }
        return tomorrow;
    }

    /** Marks the order cancelled or replaced: it delivers nothing from the first day still open, and gives its stock back. */
    private void stop(JsonObject order, String status, ApiRequest request) {
        Product product = state.product(order.get("product_id").getAsLong());
        order.addProperty("status", status);
        order.addProperty("stopped_from", (product == null ? state.today().plusDays(1) : firstChangeableDay(product)).toString());
        order.addProperty("updated_by", request.text("updated_by"));
        if (product != null) {
            product.availableQty += order.get("qty").getAsDouble();
        }
    }

    private static boolean isPending(JsonObject order) {
        return "pending".equals(order.get("status").getAsString());
    }

    private JsonObject find(Account account, long id) {
        for (List<JsonObject> orders : account.orders.values()) {
            for (JsonObject order : orders) {
                if (order.get("id").getAsLong() == id) {
                    return order;
                }
            }
        }
        return null;
    }

    /** Every profile's orders scheduled on the day, by profile then creation. */
    private List<JsonObject> ordersOn(Account account, LocalDate day) {
        List<JsonObject> found = new ArrayList<>();
        for (List<JsonObject> orders : account.orders.values()) {
            for (JsonObject order : orders) {
                if (scheduledOn(order, day) && state.product(order.get("product_id").getAsLong()) != null) {
                    found.add(order);
                }
            }
        }
        return found;
    }

    /** The first day from start on (within a year) that the order delivers, or null. */
    private static LocalDate firstDelivery(JsonObject order, LocalDate start) {
        for (int i = 0; i < 366; i++) {
            if (scheduledOn(order, start.plusDays(i))) {
                return start.plusDays(i);
            }
        }
        return null;
    }

    private int placedOrders(Account account) {
        int count = 0;
        for (List<JsonObject> orders : account.orders.values()) {
            for (JsonObject order : orders) {
                if (!order.has("replaces")) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The day the account placed its first order. */
    private LocalDate firstOrderDay(Account account) {
        LocalDate first = state.today();
        for (List<JsonObject> orders : account.orders.values()) {
            for (JsonObject order : orders) {
                LocalDate placed = date(order.get("created_at").getAsString());
                if (placed != null && placed.isBefore(first)) {
                    first = placed;
                }
            }
        }
        return first;
    }

    private int daysAhead() {
        return settings.has("days_ahead") ? settings.get("days_ahead").getAsInt() : 30;
    }

    private JsonObject orderJson(ApiRequest request, Account account, JsonObject order, LocalDate day) {
        Product product = state.product(order.get("product_id").getAsLong());
        String type = order.get("repeated_type").getAsString();
        JsonArray occurrence = new JsonArray();
        if (!"once".equals(type)) {
            for (JsonElement value : order.getAsJsonArray("weekly".equals(type) ? "weekly_days" : "monthly_days")) {
                occurrence.add("weekly".equals(type) ? WEEK_DAYS[value.getAsInt()] : value.getAsString());
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", order.get("id").getAsLong());
        json.addProperty("qty", order.get("qty").getAsDouble());
        json.addProperty("isRepeated", !"once".equals(type));
        json.addProperty("repeatedType", type);
        json.add("repeatedOccurrence", occurrence);
        json.addProperty("startDate", order.get("start_date").getAsString());
        LocalDate last = lastDay(order);
        json.addProperty("endDate", last == null ? null : last.toString());
        json.addProperty("notes", order.get("notes").getAsString());
        json.add("product", catalogue.productJson(request, account, product, false));
        json.add("unit", unitJson(product, order));
        JsonObject exception = new JsonObject();
        exception.addProperty("date", day.toString());
        JsonElement newQty = order.getAsJsonObject("exceptions").get(day.toString());
        exception.add("new_qty", newQty == null ? null : newQty.deepCopy());
        json.add("exception", exception);
        json.add("profile", profileJson(account, order.get("profile_id").getAsLong()));
        return json;
    }

    /** The product's unit with the price the order was made at. */
    private static JsonObject unitJson(Product product, JsonObject order) {
        JsonObject unit = product.unit.deepCopy();
        unit.addProperty("price", unitPrice(order));
        return unit;
    }

    /** {id, first_name, last_name, arabic_name, language, photo}; profile 0 is the account holder. */
    private static JsonObject profileJson(Account account, long profileId) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", profileId);
        profile.addProperty("first_name", account.firstName);
        profile.addProperty("last_name", account.lastName);
        profile.addProperty("arabic_name", account.arabicName);
        profile.addProperty("language", account.language);
        profile.addProperty("photo", (String) null);
        return profile;
    }

    private JsonArray holidaysJson(Account account, long profileId) {
        List<JsonObject> holidays = new ArrayList<>(account.holidays.getOrDefault(profileId, Collections.emptyList()));
        holidays.sort((a, b) -> a.get("startdate").getAsString().compareTo(b.get("startdate").getAsString()));
        JsonArray array = new JsonArray();
        for (JsonObject holiday : holidays) {
            if (!date(holiday.get("enddate").getAsString()).isBefore(state.today())) {
                JsonObject json = new JsonObject();
                json.addProperty("id", holiday.get("id").getAsLong());
                json.addProperty("startdate", holiday.get("startdate").getAsString() + " 00:00:00");
                json.addProperty("enddate", holiday.get("enddate").getAsString() + " 00:00:00");
                array.add(json);
            }
        }
        return array;
    }

    /** "yyyy-MM-dd", optionally followed by a time; null when it is not a date. */
    static LocalDate date(String text) {
        if (text == null || text.trim().length() < 10) {
            return null;
        }
        try {
            return LocalDate.parse(text.trim().substring(0, 10));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Comma-separated days between 1 and max; empty for "" and null when one is not such a day. */
    private static JsonArray days(String text, int max) {
        JsonArray days = new JsonArray();
        if (text.isEmpty()) {
            return days;
        }
        for (String part : text.split(",")) {
            try {
                int day = Integer.parseInt(part.trim());
                if (day < 1 || day > max) {
                    return null;
                }
                if (!contains(days, day)) {
                    days.add(day);
                }
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return days;
    }

    private static boolean contains(JsonArray array, int value) {
        for (JsonElement element : array) {
            if (element.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String format(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
