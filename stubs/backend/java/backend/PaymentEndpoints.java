package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Card payments: the gateway session, the saved cards, a top-up with a saved card (transaction)
 * and the payment with a new card that the app's SDK has put on the session (addNewCard: a
 * top-up, a new membership bundle or a renewal). Every charge goes through the card gateway
 * stand-in (Gateway), which declines unless a test has approved it; a declined payment changes
 * nothing and is answered with status false and the gateway's reason.
 */
public class PaymentEndpoints {

    private final State state;

    public PaymentEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.post("createPaymentSession", this::createPaymentSession);
        router.get("savedCards", this::savedCards);
        router.post("deleteCard", this::deleteCard);
        router.post("transaction", this::transaction);
        router.post("addNewCard", this::addNewCard);
    }

    /**
     * POST createPaymentSession -> data{sessionId, gatewayAPIVersion, region, merchantId}: a new
     * session on the gateway, for the SDK to put the card on.
     */
    private Reply createPaymentSession(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", state.gateway.openSession());
        data.addProperty("gatewayAPIVersion", state.gateway.apiVersion);
        data.addProperty("region", state.gateway.region);
        data.addProperty("merchantId", state.gateway.merchantId);
        return Reply.ok("", data);
    }

    /** GET savedCards -> data[{id, maskedcardnumber, cardtype, is_new, isDefault}]. */
    private Reply savedCards(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonArray data = new JsonArray();
        account.cards.forEach(card -> data.add(card.deepCopy()));
        return Reply.ok("", data);
    }

    /**
     * POST deleteCard {id} -> data{latest_card} (the newest card left, absent when none); when the
     * default card goes, the newest one left becomes the default.
     */
    private Reply deleteCard(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject card = card(account, request.longParam("id", -1));
        if (card == null) {
            return Reply.refused("The selected card is invalid.");
        }
        account.cards.remove(card);
        account.cardTokens.remove(card.get("id").getAsLong());
        JsonObject data = new JsonObject();
        if (!account.cards.isEmpty()) {
            JsonObject latest = account.cards.get(account.cards.size() - 1);
            if (card.get("isDefault").getAsInt() == 1) {
                latest.addProperty("isDefault", 1);
            }
            data.add("latest_card", latest.deepCopy());
        }
        return Reply.ok("Your card " + card.get("maskedcardnumber").getAsString() + " has been deleted.", data);
    }

    /**
     * POST transaction {id (saved card), amount, profile_id, orderId?, transactionId?}: tops the
     * wallet up from the saved card -> data[{paymentid}] (the receipt number).
     */
    private Reply transaction(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject card = card(account, request.longParam("id", -1));
        if (card == null) {
            return Reply.refused("The selected card is invalid.");
        }
        double amount = amount(request);
        if (amount <= 0) {
            return Reply.refused("The amount must be greater than zero.");
        }
        Gateway.Result payment = state.gateway.payWithToken(account.cardTokens.get(card.get("id").getAsLong()), amount);
        if (!payment.approved) {
            return Reply.refused(payment.message);
        }
        String receipt = state.newReceiptNumber();
        state.creditWallet(account, amount, "card", receipt);
        return Reply.ok("Your wallet has been charged with " + format(amount) + " EGP.", receipts(receipt, card));
    }

    /**
     * POST addNewCard {amount, sessionId, orderId, transactionId, securityCode,
     * is_subscription_transaction "true", new_bundle_id}: pays with the card on the session and
     * saves it -> data[{paymentid, latest_card}]. With new_bundle_id it buys that bundle (its
     * price for the account, the promo code taken off); with is_subscription_transaction alone it
     * renews the membership with its renewal bundle; otherwise it tops the wallet up by amount.
     */
    private Reply addNewCard(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        boolean subscription = "true".equals(request.text("is_subscription_transaction"));
        Plan plan = null;
        double amount = amount(request);
        if (subscription) {
            long bundleId = request.longParam("new_bundle_id", -1);
            if (bundleId == -1 && account.membership == null) {
                return Reply.refused("You have no membership to renew.");
            }
            plan = state.plan(bundleId != -1 ? bundleId : renewalPlanId(account.membership));
            if (plan == null) {
                return Reply.refused("The selected bundle is invalid.");
            }
            amount = state.price(account, plan);
        } else if (amount <= 0) {
            return Reply.refused("The amount must be greater than zero.");
        }
        Gateway.Result payment = state.gateway.pay(request.text("sessionId"), amount);
        if (!payment.approved) {
            return Reply.refused(payment.message);
        }
        String receipt = state.newReceiptNumber();
        JsonObject card = state.saveCard(account, payment);
        if (plan != null) {
            state.addMembership(account, plan, amount, card.get("maskedcardnumber").getAsString(), receipt);
            return Reply.ok("Your membership is active until " + account.membership.endDate + ".", receipts(receipt, card));
        }
        state.creditWallet(account, amount, "card", receipt);
        return Reply.ok("Your wallet has been charged with " + format(amount) + " EGP.", receipts(receipt, card));
    }

    static int renewalPlanId(Membership membership) {
        return membership.renewalPlanId != null ? membership.renewalPlanId : membership.planId;
    }

    static JsonObject card(Account account, long id) {
        for (JsonObject card : account.cards) {
            if (card.get("id").getAsLong() == id) {
                return card;
            }
        }
        return null;
    }

    private static double amount(ApiRequest request) {
        try {
            double amount = Double.parseDouble(request.text("amount"));
            return Double.isFinite(amount) ? amount : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonArray receipts(String receipt, JsonObject card) {
        JsonObject payment = new JsonObject();
        payment.addProperty("paymentid", receipt);
        payment.add("latest_card", card.deepCopy());
        JsonArray data = new JsonArray();
        data.add(payment);
        return data;
    }

    static String format(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }
}
