package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Wallet top-ups through a partner (the payment module's Retrofit WalletApiInterface): mobile
 * e-wallet numbers and payments, instalment providers, Fawry references and partner points with
 * their code; the partners' pages the app opens in a WebView; and the charge hub's recentPayments
 * with the methods' labels and switches. The payments themselves are in State.topUps (TopUps):
 * none credits the wallet unless a test's own call approves it.
 */
public class TopUpEndpoints {

    private static final DateTimeFormatter FAWRY_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    private final State state;
    /** seed.json "top_ups": the methods' labels and switches, providers, Fawry's expiry hours */
    private final JsonObject settings;

    public TopUpEndpoints(State state) {
        this.state = state;
        settings = state.seed.getAsJsonObject("top_ups");
    }

    public void register(Router router) {
        router.post("recentPayments", this::recentPayments);
        router.get("walletNumbers", this::walletNumbers);
        router.post("mobileWalletPay", this::mobileWalletPay);
        router.post("deleteWalletNumber", this::deleteWalletNumber);
        router.post("installmentPay", this::installmentPay);
        router.post("chargeFawryPayment", this::chargeFawryPayment);
        router.post("pointsRedemptionVerification", this::pointsRedemptionVerification);
        router.post("confirmPointsRedemption", this::confirmPointsRedemption);
        router.get("topUpPage/{id}", this::page);
        router.get("topUpResult", this::result);
    }

    /**
     * POST recentPayments -> data{the labels and enable_* switches of seed "top_ups", its
     * installment_providers and points_redemption_providers, charge_amounts and
     * default_charge_amount (the shop's fast-charge amounts), is_promotion and promotion_message (a
     * wallet below zero is asked to charge online), latest_payments [{orderid, price, date, status}]:
     * the wallet's payments (any method) newest first, then the top-ups not paid (pending or
     * declined) and the box payments the courier has yet to collect}.
     */
    private Reply recentPayments(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject data = new JsonObject();
        for (String key : settings.keySet()) {
            if (key.endsWith("_label") || key.startsWith("enable_") || key.endsWith("_providers")) {
                data.add(key, settings.get(key).deepCopy());
            }
        }
        data.add("charge_amounts", state.fastCharge.get("charge_amounts").deepCopy());
        data.addProperty("default_charge_amount", state.fastCharge.get("default_charge_amount").getAsString());
        // the promotion: a wallet short of money (delivered orders took more than it held) is asked to charge online
        JsonObject wallet = state.seed.getAsJsonObject("wallet");
        data.addProperty("is_promotion", account.balance < 0);
        data.addProperty("promotion_message", account.balance < 0
                ? String.format(wallet.get("promotion_message").getAsString(), number(-account.balance)) : "");
        JsonArray latest = new JsonArray();
        for (int i = account.walletEntries.size() - 1; i >= 0; i--) {
            JsonObject entry = account.walletEntries.get(i);
            if (entry.get("type").getAsString().equals("payment")) {
                latest.add(latestPayment(entry.get("reference").getAsString(), entry.get("amount").getAsDouble(),
                        entry.get("date").getAsString(), "paid"));
            }
        }
        for (int i = state.topUps.payments.size() - 1; i >= 0; i--) {
            TopUps.Payment payment = state.topUps.payments.get(i);
            if (payment.accountId == account.id && !payment.status.equals("paid")) {
                latest.add(latestPayment(payment.reference != null ? payment.reference : payment.id, payment.amount,
                        payment.date, payment.status));
            }
        }
        for (JsonObject box : account.boxPayments) {
            if (box.get("status").getAsString().equals("pending")) {
                latest.add(latestPayment("BOX" + box.get("id").getAsString(), box.get("amount").getAsDouble(),
                        box.get("date").getAsString(), "pending"));
            }
        }
        data.add("latest_payments", latest);
        return Reply.ok("", data);
    }

    private static JsonObject latestPayment(String orderId, double price, String date, String status) {
        JsonObject item = new JsonObject();
        item.addProperty("orderid", orderId);
        item.addProperty("price", price);
        item.addProperty("date", date);
        item.addProperty("status", status);
        return item;
    }

    /**
     * GET walletNumbers -> data[{mobile_number}]: the e-wallet numbers the account has paid from.
     */
    private Reply walletNumbers(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonArray data = new JsonArray();
        for (String number : state.topUps.walletNumbers.getOrDefault(account.id, new ArrayList<>())) {
            JsonObject item = new JsonObject();
            item.addProperty("mobile_number", number);
            data.add(item);
        }
        return Reply.ok("", data);
    }

    /**
     * POST mobileWalletPay {mobile_number, amount}: a pending e-wallet payment; the number joins
     * the account's wallet numbers -> data{redirect_url} (the wallet's page, where the payer
     * confirms).
     */
    private Reply mobileWalletPay(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String mobileNumber = request.text("mobile_number");
        double amount = amount(request);
        if (mobileNumber.isEmpty()) {
            return Reply.refused("The mobile number field is required.");
        }
        if (amount <= 0) {
            return Reply.refused("The amount field is required.");
        }
        List<String> numbers = state.topUps.walletNumbers.computeIfAbsent(account.id, k -> new ArrayList<>());
        if (!numbers.contains(mobileNumber)) {
            numbers.add(mobileNumber);
        }
        TopUps.Payment payment = state.topUps.open(account, "ewallet", amount);
        payment.mobileNumber = mobileNumber;
        JsonObject data = new JsonObject();
        data.addProperty("redirect_url", pageUrl(request, payment));
        return Reply.ok("", data);
    }

    /**
     * POST deleteWalletNumber {mobile_number}: forgets one of the account's wallet numbers.
     */
    private Reply deleteWalletNumber(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        List<String> numbers = state.topUps.walletNumbers.getOrDefault(account.id, new ArrayList<>());
        if (!numbers.remove(request.text("mobile_number"))) {
            return Reply.refused("The selected mobile number is invalid.");
        }
        return Reply.ok("The number was deleted.", null);
    }

    /**
     * POST installmentPay {provider_id, amount}: a pending instalment payment -> data{iframe} (the
     * provider's page).
     */
    private Reply installmentPay(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject provider = provider("installment_providers", request.longParam("provider_id", -1));
        double amount = amount(request);
        if (provider == null) {
            return Reply.refused("The selected provider id is invalid.");
        }
        if (amount <= 0) {
            return Reply.refused("The amount field is required.");
        }
        TopUps.Payment payment = state.topUps.open(account, "installment", amount);
        payment.providerId = provider.get("id").getAsLong();
        JsonObject data = new JsonObject();
        data.addProperty("iframe", pageUrl(request, payment));
        return Reply.ok("", data);
    }

    /**
     * POST chargeFawryPayment {amount}: a reference to pay at a Fawry outlet before it expires ->
     * data{paymentAmount, fawryRefNumber, expirationTime (yyyy-MM-dd'T'HH:mm:ss.SSS)}.
     */
    private Reply chargeFawryPayment(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        double amount = amount(request);
        if (amount <= 0) {
            return Reply.refused("The amount field is required.");
        }
        TopUps.Payment payment = state.topUps.open(account, "fawry", amount);
        payment.reference = state.topUps.digits(10);
        payment.expiresAt = LocalDateTime.now(State.ZONE).plusHours(settings.get("fawry_expiry_hours").getAsLong());
        JsonObject data = new JsonObject();
        data.addProperty("paymentAmount", amount);
        data.addProperty("fawryRefNumber", payment.reference);
        data.addProperty("expirationTime", payment.expiresAt.format(FAWRY_TIME));
        return Reply.ok("", data);
    }

    /**
     * POST pointsRedemptionVerification {provider_id, mobile_number, amount}: the partner sends a
     * 4-digit code to the mobile number (kept on the payment) -> data{token, request_id}.
     */
    private Reply pointsRedemptionVerification(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject provider = provider("points_redemption_providers", request.longParam("provider_id", -1));
        String mobileNumber = request.text("mobile_number");
        double amount = amount(request);
        if (provider == null) {
            return Reply.refused("The selected provider id is invalid.");
        }
        if (mobileNumber.isEmpty()) {
            return Reply.refused("The mobile number field is required.");
        }
        if (amount <= 0) {
            return Reply.refused("The amount field is required.");
        }
        TopUps.Payment payment = state.topUps.open(account, "points", amount);
        payment.providerId = provider.get("id").getAsLong();
        payment.mobileNumber = mobileNumber;
        payment.reference = "PR" + payment.id;
        payment.otp = state.topUps.digits(4);
        payment.token = state.topUps.hex(16);
        JsonObject data = new JsonObject();
        data.addProperty("token", payment.token);
        data.addProperty("request_id", payment.reference);
        return Reply.ok("A code was sent to " + mobileNumber + ".", data);
    }

    /**
     * POST confirmPointsRedemption {provider_id, mobile_number, pin, token, request_id}: the code
     * the partner sent for that request; a wrong one is refused and the request stays open. The
     * right one completes the payment (declined unless a test approved it).
     */
    private Reply confirmPointsRedemption(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        TopUps.Payment payment = null;
        for (TopUps.Payment candidate : state.topUps.payments) {
            if (candidate.method.equals("points") && candidate.accountId == account.id
                    && candidate.reference.equals(request.text("request_id"))
                    && candidate.token.equals(request.text("token"))
                    && candidate.providerId == request.longParam("provider_id", -1)
                    && candidate.mobileNumber.equals(request.text("mobile_number"))) {
                payment = candidate;
            }
        }
        if (payment == null || !payment.status.equals("pending")) {
            return Reply.refused("This redemption request is not valid.");
        }
        if (!payment.otp.equals(request.text("pin"))) {
            return Reply.refused("The code you entered is not correct.");
        }
        if (!state.topUps.complete(payment)) {
            return Reply.refused(TopUps.DECLINED);
        }
        return Reply.ok("Your points were redeemed and " + number(payment.amount) + " EGP added to your wallet.", null);
    }

    /**
     * GET topUpPage/{id}: the e-wallet's or instalment provider's page, where the payer confirms.
     * It completes the payment and redirects to topUpResult with success and data.message, the
     * query the app's WebView reads.
     */
    private Reply page(ApiRequest request) {
        TopUps.Payment payment = state.topUps.find(request.pathParam("id"));
        if (payment == null || payment.method.equals("fawry") || payment.method.equals("points")) {
            return Reply.error(404, "No such payment page.");
        }
        boolean paid = state.topUps.complete(payment);
        String message = paid ? number(payment.amount) + " EGP were added to your wallet." : TopUps.DECLINED;
        return Reply.redirect("http://" + request.header("Host") + BackendServer.API_ROOT + "topUpResult?success="
                + paid + "&data.message=" + URLEncoder.encode(message, StandardCharsets.UTF_8));
    }

    /**
     * GET topUpResult?success&data.message: the page the partner's redirect lands on.
     */
    private Reply result(ApiRequest request) {
        return request.text("success").equals("true") ? Reply.ok(request.text("data.message"), null)
                : Reply.refused(request.text("data.message"));
    }

    private String pageUrl(ApiRequest request, TopUps.Payment payment) {
        return "http://" + request.header("Host") + BackendServer.API_ROOT + "topUpPage/" + payment.id;
    }

    private JsonObject provider(String list, long id) {
        for (JsonElement provider : settings.getAsJsonArray(list)) {
            if (provider.getAsJsonObject().get("id").getAsLong() == id) {
                return provider.getAsJsonObject();
            }
        }
        return null;
    }

    /** The amount field as a number; 0 when it is empty or not a number. */
    private static double amount(ApiRequest request) {
        try {
            return Double.parseDouble(request.text("amount"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String number(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }
}
