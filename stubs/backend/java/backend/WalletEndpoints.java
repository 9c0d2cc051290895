package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The wallet tab, its month view and day details, the box (cash on delivery) payment and the
 * receipt of a bill paid from the wallet. Everything is computed from the account's wallet
 * entries (Account.walletEntries: payments, order debits, refunds, bills) and its balance.
 *
 * An order entry is {id, date, type "order", amount (negative: the day's total), method, reference
 * (the order id), products[{product_id, qty, price (the line's total), profile_id}]}; a refund
 * entry may carry product_id and qty; a bill entry may carry service_name, service_fee (EGP),
 * mobile_number and voucher_code for its receipt.
 */
public class WalletEndpoints {

    private final State state;
    /** seed.json "wallet": page size, transaction type ids, row names, box payment amounts and messages */
    private final JsonObject settings;
    private final CatalogueEndpoints catalogue;

    public WalletEndpoints(State state) {
        this.state = state;
        settings = state.seed.getAsJsonObject("wallet");
        catalogue = new CatalogueEndpoints(state);
    }

    public void register(Router router) {
        router.get("wallet", this::wallet);
        router.post("monthlyWallet", this::monthlyWallet);
        router.post("walletDayDetails", this::dayDetails);
        router.get("boxPaymentAmounts", this::boxPaymentAmounts);
        router.post("boxPayment", this::boxPayment);
        router.post("paymob/billPaymentDetails", this::billPaymentDetails);
    }

    /**
     * GET wallet -> data{balance, dates (the latest per_page days with entries, newest first:
     * {date, paid, deducted, balance at the day's end}), banners (seed wallet.banner_ids)}.
     */
    private Reply wallet(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        List<JsonObject> days = days(account);
        JsonArray dates = new JsonArray();
        for (int i = 0; i < days.size() && i < perPage(); i++) {
            dates.add(days.get(i));
        }
        JsonArray banners = new JsonArray();
        for (JsonElement id : settings.getAsJsonArray("banner_ids")) {
            for (Banner banner : state.banners) {
                if (banner.id == id.getAsInt()) {
                    banners.add(catalogue.bannerJson(request, banner));
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("balance", account.balance);
        data.add("dates", dates);
        data.add("banners", banners);
        return Reply.ok("", data);
    }

    /**
     * POST monthlyWallet?page=N {lastDate}: the days before lastDate (the last day the wallet tab
     * showed), per_page of them on page N -> data{balance, dates}.
     */
    private Reply monthlyWallet(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String lastDate = request.text("lastDate");
        List<JsonObject> older = new ArrayList<>();
        for (JsonObject day : days(account)) {
            if (day.get("date").getAsString().compareTo(lastDate) < 0) {
                older.add(day);
            }
        }
        long page = Math.max(1, request.longParam("page", 1));
        JsonArray dates = new JsonArray();
        for (long i = (page - 1) * perPage(); i < older.size() && i < page * perPage(); i++) {
            dates.add(older.get((int) i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("balance", account.balance);
        data.add("dates", dates);
        return Reply.ok("", data);
    }

    /**
     * POST walletDayDetails {date} -> data{dayTotal (what the day's debits took), wallet[one row
     * per product of an order, one per other entry], rating{rating, comment, isRateable} and
     * ratingdetails (RatingEndpoints.ratingDetailsJson) of a delivered day, else rating null}.
     */
    private Reply dayDetails(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String date = request.text("date");
        JsonArray rows = new JsonArray();
        double debits = 0;
        for (JsonObject entry : account.walletEntries) {
            if (!entry.get("date").getAsString().equals(date)) {
                continue;
            }
            double amount = entry.get("amount").getAsDouble();
            debits += Math.min(0, amount);
            String type = entry.get("type").getAsString();
            if (type.equals("order") && entry.has("products")) {
                for (JsonElement line : entry.getAsJsonArray("products")) {
                    JsonObject product = line.getAsJsonObject();
                    JsonObject row = row(request, entry, product.get("product_id").getAsLong(),
                            -product.get("price").getAsDouble(), product.get("qty").getAsString());
                    row.addProperty("id", product.get("product_id").getAsLong());
                    rows.add(row);
                }
            } else {
                rows.add(row(request, entry, entry.has("product_id") ? entry.get("product_id").getAsLong() : 0, amount,
                        entry.has("qty") ? entry.get("qty").getAsString() : null));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("dayTotal", -debits);
        data.add("wallet", rows);
        data.add("rating", null);
        for (JsonObject rating : state.orderRatings) {
            if (rating.get("account_id").getAsInt() == account.id && rating.get("date").getAsString().equals(date)) {
                JsonObject given = new JsonObject();
                given.addProperty("rating", rating.has("rating") ? rating.get("rating").getAsInt() : 0);
                given.addProperty("comment", text(rating, "comment", null));
                given.addProperty("isRateable", true);
                data.add("rating", given);
                data.add("ratingdetails", RatingEndpoints.ratingDetailsJson(state, request, rating));
            }
        }
        return Reply.ok("", data);
    }

    /**
     * GET boxPaymentAmounts -> data[the amounts, as text].
     */
    private Reply boxPaymentAmounts(ApiRequest request) {
        if (state.accountFor(request) == null) {
            return Reply.unauthenticated();
        }
        return Reply.ok("", settings.getAsJsonArray("box_payment_amounts").deepCopy());
    }

    /**
     * POST boxPayment {amount, isProceed, profile_id}: the courier collects the amount in cash with
     * the next delivery; the wallet is credited only then, so the payment stays pending. Refused
     * with block 1 for an account with blockpayment, an inactive or expired one; with block 0 while
     * another box payment is pending, unless isProceed is 1 -> data{id}.
     */
    private Reply boxPayment(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String amount = request.text("amount");
        if (!settingsAmounts().contains(amount)) {
            return Reply.refused("The selected amount is invalid.");
        }
        if (account.blockPayment == 1 || account.addressId == 0 || account.membership == null
                || account.membership.isExpired(state.today())) {
            return boxRefusal(settings.get("box_payment_blocked").getAsString(), 1);
        }
        double pending = 0;
        for (JsonObject payment : account.boxPayments) {
            if (payment.get("status").getAsString().equals("pending")) {
                pending += payment.get("amount").getAsDouble();
            }
        }
        if (pending > 0 && request.longParam("isProceed", 0) != 1) {
            return boxRefusal(String.format(settings.get("box_payment_pending").getAsString(), number(pending)), 0);
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("id", account.boxPayments.size() + 1);
        payment.addProperty("amount", Double.parseDouble(amount));
        payment.addProperty("date", state.today().toString());
        payment.addProperty("profile_id", request.longParam("profile_id", 0));
        payment.addProperty("status", "pending");
        account.boxPayments.add(payment);
        JsonObject data = new JsonObject();
        data.add("id", payment.get("id"));
        return Reply.ok(String.format(settings.get("box_payment_done").getAsString(), amount), data);
    }

    /**
     * POST paymob/billPaymentDetails {wallet_id}: the receipt of the bill entry -> data{id (its
     * reference), created_at (yyyy-MM-dd'T'HH:mm:ss.SSS), is_bill false, data{service_name, service_description,
     * service_amount and service_fee in cents, mobile_number, voucher_code}}.
     */
    private Reply billPaymentDetails(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        for (JsonObject entry : account.walletEntries) {
            if (entry.get("id").getAsString().equals(request.text("wallet_id")) && entry.get("type").getAsString().equals("bill")) {
                double fee = entry.has("service_fee") ? entry.get("service_fee").getAsDouble() : 0;
                JsonObject recharge = new JsonObject();
                recharge.addProperty("service_name", text(entry, "service_name", name(entry)));
                recharge.addProperty("service_description", text(entry, "service_description", null));
                recharge.addProperty("service_amount", (-entry.get("amount").getAsDouble() - fee) * 100);
                recharge.addProperty("service_fee", fee * 100);
                recharge.addProperty("mobile_number", text(entry, "mobile_number", null));
                recharge.addProperty("voucher_code", text(entry, "voucher_code", null));
                JsonObject data = new JsonObject();
                data.addProperty("id", text(entry, "reference", entry.get("id").getAsString()));
                data.addProperty("created_at", text(entry, "created_at", entry.get("date").getAsString() + "T00:00:00.000"));
                data.addProperty("is_bill", false);
                data.addProperty("success", true);
                data.add("data", recharge);
                return Reply.ok("", data);
            }
        }
        return Reply.refused("No bill payment with this id.");
    }

    /** The days with entries, newest first: {date, paid, deducted, balance at the day's end}. */
    private List<JsonObject> days(Account account) {
        Map<String, double[]> sums = new TreeMap<>();
        for (JsonObject entry : account.walletEntries) {
            double amount = entry.get("amount").getAsDouble();
            double[] sum = sums.computeIfAbsent(entry.get("date").getAsString(), k -> new double[2]);
            sum[amount >= 0 ? 0 : 1] += Math.abs(amount);
        }
        List<JsonObject> days = new ArrayList<>();
        double balance = account.balance;
        for (String date : ((TreeMap<String, double[]>) sums).descendingKeySet()) {
            double[] sum = sums.get(date);
            JsonObject day = new JsonObject();
            day.addProperty("date", date);
            day.addProperty("paid", sum[0]);
            day.addProperty("deducted", sum[1]);
            day.addProperty("balance", balance);
            days.add(day);
            balance -= sum[0] - sum[1];
        }
        return days;
    }

    /** A row of the day details: the entry with its product (or the entry's own name) and type. */
    private JsonObject row(ApiRequest request, JsonObject entry, long productId, double price, String qty) {
        String type = entry.get("type").getAsString();
        JsonObject row = new JsonObject();
        row.addProperty("id", entry.get("id").getAsLong());
        row.addProperty("order_id", type.equals("order") ? text(entry, "reference", null) : null);
        row.addProperty("wallet_id", entry.get("id").getAsLong());
        row.addProperty("price", price);
        row.addProperty("qty", qty);
        row.addProperty("refund_id", type.equals("refund") ? text(entry, "reference", entry.get("id").getAsString()) : null);
        row.addProperty("order_date", entry.get("date").getAsString());
        JsonObject transactionType = new JsonObject();
        JsonObject types = settings.getAsJsonObject("transaction_types");
        transactionType.addProperty("id", types.has(type) ? types.get(type).getAsInt() : 0);
        row.add("transaction_type", transactionType);
        Product product = productId == 0 ? null : state.product(productId);
        JsonObject productJson = new JsonObject();
        productJson.addProperty("id", productId);
        productJson.addProperty("name", product != null ? product.name : name(entry));
        productJson.addProperty("arabic_name", product != null ? product.arabicName : name(entry));
        productJson.addProperty("image", product != null ? CatalogueEndpoints.url(request, product.image) : null);
        productJson.addProperty("hold", product != null ? product.hold : 0);
        row.add("product", productJson);
        if (product != null && qty != null) {
            row.add("unit", product.unit.deepCopy());
        }
        return row;
    }

    /** The row name of an entry that is no product: e.g. "Wallet charge (card)". */
    private String name(JsonObject entry) {
        String type = entry.get("type").getAsString();
        JsonObject names = settings.getAsJsonObject("entry_names");
        String name = names.has(type) ? names.get(type).getAsString() : type;
        return entry.has("method") && !entry.get("method").isJsonNull() && type.equals("payment")
                ? name + " (" + entry.get("method").getAsString() + ")" : name;
    }

    private Reply boxRefusal(String message, int block) {
        Reply reply = Reply.refused(message);
        reply.body().addProperty("block", block);
        return reply;
    }

    private List<String> settingsAmounts() {
        List<String> amounts = new ArrayList<>();
        for (JsonElement amount : settings.getAsJsonArray("box_payment_amounts")) {
            amounts.add(amount.getAsString());
        }
        return amounts;
    }

    private int perPage() {
        return settings.get("per_page").getAsInt();
    }

    private static String text(JsonObject entry, String key, String fallback) {
        return entry.has(key) && !entry.get(key).isJsonNull() ? entry.get(key).getAsString() : fallback;
    }

    private static String number(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }
}
