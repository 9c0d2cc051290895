package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Bill payments (Retrofit GPayApiInterface, Paymob's bill API as the shop backend passes it on):
 * the services list from seed "bill_services", an inquiry that prices a bill or a top-up, and the
 * confirmation that pays it from the wallet balance (Account.balance) and records a wallet entry
 * of type "bill". Amounts travel in cents. Seeded bills are due until paid; a paid bill is paid
 * for everyone. All need a login (401 without one). Refusals are status false with a message.
 */
public class BillEndpoints {

    private static final DateTimeFormatter CREATED_AT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private final State state;
    private final JsonObject bills;

    public BillEndpoints(State state) {
        this.state = state;
        bills = state.seed.has("bill_services") ? state.seed.getAsJsonObject("bill_services") : new JsonObject();
    }

    public void register(Router router) {
        router.get("paymob/billServicesList", this::servicesList);
        router.post("paymob/billInquiry", this::inquiry);
        router.post("paymob/billConfirmation", this::confirmation);
    }

    /**
     * GET paymob/billServicesList -> {data{status{type, image, description}, banners[],
     * service_groups[{name, icon, colors, order_index, services[]}]}}, images made absolute.
     */
    private Reply servicesList(ApiRequest request) {
        if (state.accountFor(request) == null) {
            return Reply.unauthenticated();
        }
        JsonObject status = bills.getAsJsonObject("status").deepCopy();
        status.addProperty("image", url(request, status.get("image").getAsString()));
        JsonArray banners = bills.getAsJsonArray("banners").deepCopy();
        for (JsonElement banner : banners) {
            banner.getAsJsonObject().addProperty("image", url(request, banner.getAsJsonObject().get("image").getAsString()));
        }
        JsonArray groups = bills.getAsJsonArray("service_groups").deepCopy();
        for (JsonElement group : groups) {
            group.getAsJsonObject().addProperty("icon", url(request, group.getAsJsonObject().get("icon").getAsString()));
        }
        JsonObject data = new JsonObject();
        data.add("status", status);
        data.add("banners", banners);
        data.add("service_groups", groups);
        return Reply.ok("", data);
    }

    /**
     * POST paymob/billInquiry (JSON) {service_id, bill_reference, bill_reference_2, amount_cents}
     * -> data{id, merchant_order_id, service_id, service_amount, service_fee, total_fee,
     * total_amount, service_description, bills[{bill_id, bill_date, amount_due, sequence,
     * is_forced}], customer_information{name}, mobile_number}. A bill payment prices the due bills
     * of the reference; a top-up the amount given (between the service's min and max), or the
     * chosen amount option (amount_cents is its key; an option with use_amount takes the amount
     * from bill_reference_2). The service's paymob_fee is added. The inquiry is kept until
     * confirmed.
     */
    private Reply inquiry(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject service = service(request.text("service_id"));
        if (service == null) {
            return Reply.refused("This service is not available.");
        }
        String name = service.get("name").getAsString();
        String reference = request.text("bill_reference");
        JsonArray dueBills = new JsonArray();
        String customerName = null;
        String mobileNumber = null;
        String description;
        long amount = 0;
        boolean isBill = service.get("type").getAsString().equalsIgnoreCase("bill payment");
        if (isBill) {
            JsonObject billAccount = billAccount(service.get("id").getAsString(), reference);
            if (billAccount == null) {
                return Reply.refused("No bills were found for " + reference + ".");
            }
            int sequence = 1;
            for (JsonElement element : billAccount.getAsJsonArray("bills")) {
                JsonObject bill = element.getAsJsonObject();
                if (!state.paidBills.contains(bill.get("bill_id").getAsLong())) {
                    JsonObject due = bill.deepCopy();
                    due.addProperty("sequence", sequence++);
                    due.addProperty("is_forced", true);
                    dueBills.add(due);
                    amount += bill.get("amount_due").getAsLong();
                }
            }
            if (dueBills.size() == 0) {
                return Reply.refused("There are no bills due on " + reference + ".");
            }
            customerName = billAccount.get("customer_name").getAsString();
            description = name + " bill for " + reference;
        } else if (service.get("amount_choice").getAsBoolean()) {
            JsonObject option = amountOption(service, request.text("amount_cents"));
            if (option == null) {
                return Reply.refused("Choose one of the amounts.");
            }
            amount = option.get("use_amount").getAsBoolean()
                    ? parseCents(request.text("bill_reference_2")) : Long.parseLong(option.get("value").getAsString());
            if (amount <= 0) {
                return Reply.refused("Enter the amount.");
            }
            if (!reference.equals("topup")) {
                mobileNumber = reference;
            }
            description = String.format(Locale.ENGLISH, "%s %.2f EGP", name, amount / 100.0);
        } else {
            amount = parseCents(request.text("amount_cents"));
            long min = service.get("min_amount").getAsLong();
            long max = service.get("max_amount").getAsLong();
            if (amount < min || amount > max) {
                return Reply.refused("Enter an amount between " + min / 100 + " and " + max / 100 + " EGP.");
            }
            if (!reference.matches("01[0-9]{9}")) {
                return Reply.refused("Enter a valid mobile number.");
            }
            mobileNumber = reference;
            description = name + " for " + reference;
        }
        long fee = service.get("paymob_fee").getAsLong();
        String merchantOrderId = "BILL-" + (1000 + state.billInquiries.size() + 1);

        JsonObject customer = new JsonObject();
        customer.addProperty("name", customerName);
        JsonObject data = new JsonObject();
        data.addProperty("id", state.billInquiries.size() + 1);
        data.addProperty("merchant_order_id", merchantOrderId);
        data.addProperty("service_id", service.get("id").getAsString());
        data.addProperty("service_amount", amount);
        data.addProperty("service_fee", fee);
        data.addProperty("total_fee", fee);
        data.addProperty("total_amount", amount + fee);
        data.addProperty("service_description", description);
        data.add("bills", dueBills);
        data.add("customer_information", customer);
        data.addProperty("mobile_number", mobileNumber);
        data.addProperty("succeeded", true);

        JsonObject kept = data.deepCopy();
        kept.addProperty("account_id", account.id);
        kept.addProperty("service_name", name);
        kept.addProperty("is_bill", isBill);
        kept.addProperty("is_voucher", service.get("amount_choice").getAsBoolean());
        kept.addProperty("confirmed", false);
        state.billInquiries.put(merchantOrderId, kept);
        return Reply.ok("", data);
    }

    /**
     * POST paymob/billConfirmation (JSON) {service_id, merchant_order_id}: pays the inquiry's total
     * (amount + fee) from the wallet balance, marks its bills paid and adds the wallet entry {id,
     * date, type "bill", amount (-total), method "wallet", reference (the transaction id),
     * service_name, confirmation (this answer's data)} -> data{id, created_at, success, pending,
     * is_bill, amount_cents, currency, data{service_name, service_description, service_amount,
     * service_fee, total_amount, voucher_code, mobile_number, bills, customer_information,
     * bee_transaction_id}}. A balance below the total, an unknown or paid inquiry are refused.
     */
    private Reply confirmation(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject inquiry = state.billInquiries.get(request.text("merchant_order_id"));
        if (inquiry == null || inquiry.get("account_id").getAsInt() != account.id
                || !inquiry.get("service_id").getAsString().equals(request.text("service_id"))) {
            return Reply.refused("This payment has expired. Please inquire again.");
        }
        if (inquiry.get("confirmed").getAsBoolean()) {
            return Reply.refused("This payment has already been made.");
        }
        for (JsonElement bill : inquiry.getAsJsonArray("bills")) {
            if (state.paidBills.contains(bill.getAsJsonObject().get("bill_id").getAsLong())) {
                return Reply.refused("These bills have already been paid. Please inquire again.");
            }
        }
        long totalCents = inquiry.get("total_amount").getAsLong();
        double total = totalCents / 100.0;
        if (account.balance < total) {
            return Reply.refused(String.format(Locale.ENGLISH,
                    "Your wallet balance (%.2f EGP) is not enough to pay %.2f EGP. Please charge your wallet.",
                    account.balance, total));
        }
        JsonObject entry = state.addWalletEntry(account, state.today(), "bill", -total, "wallet", null);
        account.balance = Math.round(account.balance * 100) / 100.0;
        for (JsonElement bill : inquiry.getAsJsonArray("bills")) {
            state.paidBills.add(bill.getAsJsonObject().get("bill_id").getAsLong());
        }
        inquiry.addProperty("confirmed", true);

        String transactionId = String.valueOf(700000 + entry.get("id").getAsLong());

        JsonObject recharge = new JsonObject();
        recharge.addProperty("service_id", inquiry.get("service_id").getAsString());
        recharge.addProperty("service_name", inquiry.get("service_name").getAsString());
        recharge.addProperty("service_description", inquiry.get("service_description").getAsString());
        recharge.addProperty("service_amount", inquiry.get("service_amount").getAsLong());
        recharge.addProperty("service_fee", inquiry.get("service_fee").getAsLong());
        recharge.addProperty("total_amount", totalCents);
        if (inquiry.get("is_voucher").getAsBoolean()) {
            recharge.addProperty("voucher_code", String.valueOf(ThreadLocalRandom.current().nextLong(1000_0000_0000_0000L, 9999_9999_9999_9999L)));
        }
        recharge.add("mobile_number", inquiry.get("mobile_number"));
        recharge.add("bills", inquiry.getAsJsonArray("bills").deepCopy());
        recharge.add("customer_information", inquiry.getAsJsonObject("customer_information").deepCopy());
        recharge.addProperty("bee_transaction_id", transactionId);
        recharge.addProperty("succeeded", true);

        JsonObject data = new JsonObject();
        data.addProperty("id", transactionId);
        data.addProperty("created_at", LocalDateTime.now(State.ZONE).format(CREATED_AT));
        data.addProperty("success", true);
        data.addProperty("pending", false);
        data.addProperty("is_bill", inquiry.get("is_bill").getAsBoolean());
        data.addProperty("amount_cents", totalCents);
        data.addProperty("currency", "EGP");
        data.add("data", recharge);

        entry.addProperty("reference", transactionId);
        entry.addProperty("service_name", inquiry.get("service_name").getAsString());
        entry.add("confirmation", data.deepCopy());
        return Reply.ok("Payment successful.", data);
    }

    private JsonObject service(String id) {
        for (JsonElement group : bills.getAsJsonArray("service_groups")) {
            for (JsonElement service : group.getAsJsonObject().getAsJsonArray("services")) {
                if (service.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return service.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject billAccount(String serviceId, String reference) {
        for (JsonElement element : bills.getAsJsonArray("bill_accounts")) {
            JsonObject billAccount = element.getAsJsonObject();
            if (billAccount.get("service_id").getAsString().equals(serviceId)
                    && billAccount.get("bill_reference").getAsString().equals(reference)) {
                return billAccount;
            }
        }
        return null;
    }

    /**
     * The amount option whose key (in either language) is the given one.
     */
    private static JsonObject amountOption(JsonObject service, String key) {
        JsonObject additional = service.getAsJsonObject("additional_data");
        for (String list : new String[]{"amount_choice_en", "amount_choice_ar"}) {
            for (JsonElement option : additional.getAsJsonArray(list)) {
                if (option.getAsJsonObject().get("key").getAsString().equals(key)) {
                    return option.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static long parseCents(String text) {
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * A seed path made absolute on the address the request came to; "" stays "" (no image).
     */
    private static String url(ApiRequest request, String path) {
        if (path == null || path.isEmpty()) {
            return path;
        }
        String host = request.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/" + path;
    }
}
