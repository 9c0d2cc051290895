package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

/**
 * Membership endpoints: the bundles a new or inactive customer can buy (newUserBundle), promo
 * codes, the member's subscription (current plan, renewal plan, default card), renewing it with
 * the default card, changing the renewal plan and the default card, and the paged history of
 * paid bundles. Buying a bundle with a new card is PaymentEndpoints.addNewCard.
 */
public class MembershipEndpoints {

    private static final Gson GSON = new Gson();

    private final State state;

    public MembershipEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("newUserBundle", this::newUserBundle);
        router.post("promoCode", this::promoCode);
        router.get("subscription", this::subscription);
        router.post("renewMembershipBundle", this::renewMembershipBundle);
        router.post("changeAutomaticRenewalPlan", this::changeAutomaticRenewalPlan);
        router.get("subscriptionHistory", this::subscriptionHistory);
        router.post("changeSubscriptionRenewalDefaultPaymentCard", this::changeDefaultCard);
    }

    /**
     * GET newUserBundle -> data{state{type, image, description}, bundles[{id, name, months,
     * price}], promo_code}: type "normal" with the bundles (priced for the account, its applied
     * promo code taken off) when the account's compound is a covered one, else the out-of-zone
     * state and no bundles.
     */
    private Reply newUserBundle(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Area area = state.area(account.areaId);
        JsonObject data = new JsonObject();
        JsonArray bundles = new JsonArray();
        if (area == null || area.compound(account.compoundId) == null) {
            JsonObject outOfZone = state.outOfZone.deepCopy();
            outOfZone.addProperty("image", imageUrl(request, outOfZone.get("image").getAsString()));
            data.add("state", outOfZone);
        } else {
            JsonObject normal = new JsonObject();
            normal.addProperty("type", "normal");
            data.add("state", normal);
            state.plans.forEach(plan -> bundles.add(planJson(account, plan)));
            data.addProperty("promo_code", account.promoCode);
        }
        data.add("bundles", bundles);
        return Reply.ok("", data);
    }

    /**
     * POST promoCode {code} -> data{the promo code}: a code that is running (start and end dates),
     * not used by the account before and under its capacity becomes the account's applied code,
     * taken off the next bundle it buys. Applying the applied code again is no new use.
     */
    private Reply promoCode(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        PromoCode promo = state.promoCode(request.text("code"));
        if (promo == null) {
            return Reply.refused("This promo code is not valid.");
        }
        if (!promo.isRunning(state.today())) {
            return Reply.refused(state.today().isBefore(LocalDate.parse(promo.startDate))
                    ? "This promo code is not active yet." : "This promo code has expired.");
        }
        if (account.usedPromoCodes.contains(promo.code)) {
            return Reply.refused("You have already used this promo code.");
        }
        if (!promo.code.equals(account.promoCode) && state.promoCodeUses(promo) >= Integer.parseInt(promo.capacity)) {
            return Reply.refused("This promo code has reached its limit.");
        }
        account.promoCode = promo.code;
        return Reply.ok(promo.successMessage, GSON.toJsonTree(promo));
    }

    /**
     * GET subscription -> data{current{plan, start_date, end_date, is_expired, is_current},
     * next[plans], automatic_renewal{plan, renewal_date, fail_renew_trial_count},
     * default_saved_card}; refused for an account that never had a membership.
     */
    private Reply subscription(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Membership membership = account.membership;
        if (membership == null) {
            return Reply.refused("You have no membership yet.");
        }
        Plan plan = state.plan(membership.planId);
        Plan renewal = state.plan(PaymentEndpoints.renewalPlanId(membership));
        if (plan == null || renewal == null) {
            return Reply.refused("Your membership bundle is no longer offered.");
        }
        boolean expired = membership.isExpired(state.today());
        JsonObject current = new JsonObject();
        current.add("plan", planJson(account, plan));
        current.addProperty("start_date", membership.startDate);
        current.addProperty("end_date", membership.endDate);
        current.addProperty("is_expired", expired);
        current.addProperty("is_current", !expired);

        JsonArray next = new JsonArray();
        state.plans.forEach(item -> next.add(planJson(account, item)));

        JsonObject automaticRenewal = new JsonObject();
        automaticRenewal.add("plan", planJson(account, renewal));
        automaticRenewal.addProperty("renewal_date", LocalDate.parse(membership.endDate).plusDays(1).toString());
        automaticRenewal.addProperty("fail_renew_trial_count", membership.failRenewTrialCount);

        JsonObject data = new JsonObject();
        data.add("current", current);
        data.add("next", next);
        data.add("automatic_renewal", automaticRenewal);
        JsonObject defaultCard = defaultCard(account);
        if (defaultCard != null) {
            data.add("default_saved_card", defaultCard.deepCopy());
        }
        return Reply.ok("", data);
    }

    /**
     * POST renewMembershipBundle {bundle_id}: pays the bundle with the default card -> HTTP 200
     * {status true, message}; no membership, no default card, an unknown bundle or a declined
     * payment -> HTTP 201 {status false, message}.
     */
    private Reply renewMembershipBundle(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Plan plan = state.plan(request.longParam("bundle_id", -1));
        JsonObject card = defaultCard(account);
        if (account.membership == null) {
            return Reply.withCode(201, false, "You have no membership to renew.", null);
        }
        if (plan == null) {
            return Reply.withCode(201, false, "The selected bundle is invalid.", null);
        }
        if (card == null) {
            return Reply.withCode(201, false, "You have no saved card to pay with.", null);
        }
        double price = state.price(account, plan);
        Gateway.Result payment = state.gateway.payWithToken(account.cardTokens.get(card.get("id").getAsLong()), price);
        if (!payment.approved) {
            return Reply.withCode(201, false, payment.message, null);
        }
        state.addMembership(account, plan, price, card.get("maskedcardnumber").getAsString(), state.newReceiptNumber());
        return Reply.ok("Your membership has been renewed until " + account.membership.endDate + ".", null);
    }

    /**
     * POST changeAutomaticRenewalPlan {bundle_id} -> HTTP 200 {status true, message}: the bundle
     * the next renewal charges; no membership or an unknown bundle -> HTTP 201.
     */
    private Reply changeAutomaticRenewalPlan(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Plan plan = state.plan(request.longParam("bundle_id", -1));
        if (account.membership == null) {
            return Reply.withCode(201, false, "You have no membership to renew.", null);
        }
        if (plan == null) {
            return Reply.withCode(201, false, "The selected bundle is invalid.", null);
        }
        account.membership.renewalPlanId = plan.id;
        return Reply.ok("Your membership will be renewed with " + plan.name + ".", null);
    }

    /**
     * GET subscriptionHistory?page=N -> data{items[{plan{id (receipt number), name, months, price
     * (paid)}, start_date, end_date, payment_date,
     * MaskedCardNumber, is_current}] newest first, next_page_url ("page=N+1", which the app puts
     * after "?", or null on the last page), per_page}.
     */
    private Reply subscriptionHistory(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        int page = (int) Math.max(1, request.longParam("page", 1));
        List<JsonObject> history = account.membershipHistory;
        LocalDate today = state.today();
        JsonArray items = new JsonArray();
        int from = (page - 1) * state.perPage;
        for (int i = from; i < Math.min(history.size(), from + state.perPage); i++) {
            JsonObject entry = history.get(history.size() - 1 - i);
            Plan plan = state.plan(entry.get("plan_id").getAsLong());
            // the app shows plan.id as the payment's transaction and plan.price as the amount paid
            JsonObject paid = new JsonObject();
            paid.addProperty("id", entry.get("receipt_number").getAsLong());
            paid.addProperty("name", plan != null ? plan.name : "");
            paid.addProperty("months", plan != null ? plan.months : 0);
            paid.addProperty("price", entry.get("amount").getAsDouble());
            JsonObject item = new JsonObject();
            item.add("plan", paid);
            item.addProperty("start_date", entry.get("start_date").getAsString());
            item.addProperty("end_date", entry.get("end_date").getAsString());
            item.addProperty("payment_date", entry.get("payment_date").getAsString());
            item.addProperty("MaskedCardNumber", entry.get("masked_card").getAsString());
            item.addProperty("is_current", !today.isBefore(LocalDate.parse(entry.get("start_date").getAsString()))
                    && !today.isAfter(LocalDate.parse(entry.get("end_date").getAsString())));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("next_page_url", from + state.perPage < history.size() ? "page=" + (page + 1) : null);
        data.addProperty("per_page", state.perPage);
        return Reply.ok("", data);
    }

    /**
     * POST changeSubscriptionRenewalDefaultPaymentCard {saved_card_id}: the card renewals are paid
     * with -> {status true, message}; a card that is not the account's is refused.
     */
    private Reply changeDefaultCard(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject chosen = PaymentEndpoints.card(account, request.longParam("saved_card_id", -1));
        if (chosen == null) {
            return Reply.refused("The selected card is invalid.");
        }
        account.cards.forEach(card -> card.addProperty("isDefault", card == chosen ? 1 : 0));
        return Reply.ok("Renewals will be paid with " + chosen.get("maskedcardnumber").getAsString() + ".", null);
    }

    private JsonObject planJson(Account account, Plan plan) {
        JsonObject json = new JsonObject();
        json.addProperty("id", plan.id);
        json.addProperty("name", plan.name);
        json.addProperty("months", plan.months);
        json.addProperty("price", state.price(account, plan));
        return json;
    }

    private static JsonObject defaultCard(Account account) {
        for (JsonObject card : account.cards) {
            if (card.get("isDefault").getAsInt() == 1) {
                return card;
            }
        }
        return null;
    }

    /** A seed path made absolute on the address the request came to (as CatalogueEndpoints does). */
    private static String imageUrl(ApiRequest request, String path) {
        String host = request.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/" + path;
    }
}
