package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the card gateway that com.sylatix.gateway.android.sdk talks to, a payment service
 * that can't be had here. It lives beside the shop backend: GatewayEndpoints answers the SDK's
 * session update on the same server (the SDK's base URL is the JVM setting "gateway.url"), and
 * the shop's endpoints call it in-process, as a merchant's server calls its gateway.
 *
 * The merchant opens a session; the app's SDK puts the card on it; the merchant then pays against
 * the session (an approved payment keeps the card under a token) or against a token.
 * Every payment is DECLINED unless a test's own call approve(cardNumber) has allowed the next
 * payment with that card. Nothing else approves: no start, setting or default.
 */
public class Gateway {

    public static final String DECLINED = "Your card was declined. Please try another card or contact your bank.";

    public final String merchantId;
    public final String apiVersion;
    public final String region;

    private final SecureRandom random = new SecureRandom();
    /** session id -> the card the SDK put on it (null until then) */
    private final Map<String, Card> sessions = new HashMap<>();
    /** token -> card, for cards kept by an approved payment */
    private final Map<String, Card> tokens = new HashMap<>();
    /** card number -> payments a test has approved and that are not used yet */
    private final Map<String, Integer> approvals = new HashMap<>();
    /** every payment asked for: {card (masked), amount, approved} */
    public final List<JsonObject> payments = new ArrayList<>();

    public Gateway(JsonObject settings) {
        merchantId = settings.get("merchant_id").getAsString();
        apiVersion = settings.get("api_version").getAsString();
        region = settings.get("region").getAsString();
    }

    /** The card fields as the SDK sends them (sourceOfFunds.provided.card). */
    public static class Card {
        public String number;
        public String securityCode;
        public String expiryMonth;
        public String expiryYear;
        public String nameOnCard;

        /** first six and last four digits, e.g. 411111xxxxxx1111 */
        public String masked() {
            return number.substring(0, 6) + "x".repeat(number.length() - 10) + number.substring(number.length() - 4);
        }

        /** VISA for 4..., MASTERCARD for 51-55 and 2221-2720, else MEEZA (the local scheme) */
        public String brand() {
            int two = Integer.parseInt(number.substring(0, 2));
            int four = Integer.parseInt(number.substring(0, 4));
            if (number.startsWith("4")) {
                return "VISA";
            }
            return (two >= 51 && two <= 55) || (four >= 2221 && four <= 2720) ? "MASTERCARD" : "MEEZA";
        }
    }

    /** What a payment came to: approved with the card's token, or declined with the reason. */
    public static class Result {
        public final boolean approved;
        public final String token;
        public final Card card;
        public final String message;

        Result(boolean approved, String token, Card card, String message) {
            this.approved = approved;
            this.token = token;
            this.card = card;
            this.message = message;
        }
    }

    /** A test's own approval of the next payment with this card number (spaces are ignored). */
    public synchronized void approve(String cardNumber) {
        approvals.merge(cardNumber.replace(" ", ""), 1, Integer::sum);
    }

    public synchronized String openSession() {
        String id = "SESSION" + String.format("%016x", random.nextLong()).toUpperCase();
        sessions.put(id, null);
        return id;
    }

    /**
     * Puts the card on the session (the SDK's updateSession); returns null, or why it was refused.
     */
    public synchronized String putCard(String sessionId, String merchant, Card card) {
        if (!merchantId.equals(merchant) || !sessions.containsKey(sessionId)) {
            return "Unknown session";
        }
        if (card.number == null || !card.number.matches("\\d{12,19}") || card.securityCode == null
                || card.expiryMonth == null || card.expiryYear == null) {
            return "Card number, security code and expiry are required";
        }
        sessions.put(sessionId, card);
        return null;
    }

    /** Pays against a session the SDK has put a card on; an approved payment ends the session. */
    public synchronized Result pay(String sessionId, double amount) {
        Card card = sessions.get(sessionId);
        if (card == null) {
            return new Result(false, null, null, "No card details were given for this payment.");
        }
        Result result = decide(card, amount);
        if (result.approved) {
            sessions.remove(sessionId);
        }
        return result;
    }

    /** Pays with a card kept by an earlier approved payment. */
    public synchronized Result payWithToken(String token, double amount) {
        Card card = token == null ? null : tokens.get(token);
        if (card == null) {
            return new Result(false, null, null, "This card is no longer available.");
        }
        return decide(card, amount);
    }

    private Result decide(Card card, double amount) {
        int approved = approvals.getOrDefault(card.number, 0);
        JsonObject payment = new JsonObject();
        payment.addProperty("card", card.masked());
        payment.addProperty("amount", amount);
        payment.addProperty("approved", approved > 0);
        payments.add(payment);
        if (approved == 0) {
            return new Result(false, null, card, DECLINED);
        }
        approvals.put(card.number, approved - 1);
        return new Result(true, tokenOf(card), card, "Approved");
    }

    /** The card's token: the one it already has, else a new one. */
    private String tokenOf(Card card) {
        for (Map.Entry<String, Card> entry : tokens.entrySet()) {
            if (entry.getValue().number.equals(card.number)) {
                return entry.getKey();
            }
        }
        String token = String.format("%016d", Math.floorMod(random.nextLong(), 10_000_000_000_000_000L));
        tokens.put(token, card);
        return token;
    }
}
