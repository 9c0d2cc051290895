package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loyalty points and the referral code (Retrofit PointsApiInterface, Volley getReferralCode).
 * An account's points are the sum of its pointsEntries: points earned by delivered orders (seed
 * "loyalty.earned" for now), the points of each challenge the account completes (given once, when
 * an endpoint first sees the challenge's progress reach its target) and, negative, each
 * redemption. The program is offered in the seed's areas; elsewhere points answers the
 * unavailable state. All need a login (401 without one).
 *
 * A refusal the app must show (a redemption above the points) is an HTTP 422 with a message: the
 * points screens treat any 2xx answer as success.
 */
public class LoyaltyEndpoints {

    private final State state;
    private final JsonObject loyalty;
    private final JsonObject referral;

    public LoyaltyEndpoints(State state) {
        this.state = state;
        loyalty = state.seed.has("loyalty") ? state.seed.getAsJsonObject("loyalty") : new JsonObject();
        referral = state.seed.has("referral") ? state.seed.getAsJsonObject("referral") : new JsonObject();
        for (JsonElement element : array(loyalty, "earned")) {
            JsonObject earned = element.getAsJsonObject();
            Account account = state.accounts.get(earned.get("account_id").getAsInt());
            if (account != null) {
                addEntry(account, earned.get("points").getAsInt(), earned.get("description").getAsString(),
                        LocalDate.parse(earned.get("created_date").getAsString()));
            }
        }
    }

    public void register(Router router) {
        router.get("loyaltyProgram/points", this::points);
        router.get("loyaltyProgram/history", this::history);
        router.get("loyaltyProgram/challenges", this::challenges);
        router.get("loyaltyProgram/challenge/{id}", this::challenge);
        router.get("loyaltyProgram/redemptionList", this::redemptionList);
        router.post("loyaltyProgram/redeem", this::redeem);
        router.get("getReferralCode", this::referralCode);
    }

    /**
     * GET loyaltyProgram/points -> data{points, state{type, image, description}, buttons{earn_points,
     * redeem_points, benefits: {label, is_enabled, is_hidden}}}. type is "normal" in the program's
     * areas; earn is enabled while a challenge is open, redeem when the points reach the cheapest
     * award.
     */
    private Reply points(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        int points = points(account);
        boolean offered = false;
        for (JsonElement area : array(loyalty, "areas")) {
            offered |= area.getAsInt() == account.areaId;
        }
        JsonObject programState = loyalty.getAsJsonObject(offered ? "state" : "unavailable_state").deepCopy();
        programState.addProperty("image", url(request, programState.get("image").getAsString()));

        boolean challengeOpen = false;
        for (JsonElement challenge : array(loyalty, "challenges")) {
            challengeOpen |= !account.achievedChallenges.contains(challenge.getAsJsonObject().get("id").getAsLong());
        }
        int cheapest = Integer.MAX_VALUE;
        for (JsonObject award : awards()) {
            cheapest = Math.min(cheapest, award.get("points").getAsInt());
        }
        JsonObject buttons = loyalty.getAsJsonObject("buttons").deepCopy();
        buttons.getAsJsonObject("earn_points").addProperty("is_enabled", challengeOpen ? 1 : 0);
        buttons.getAsJsonObject("redeem_points").addProperty("is_enabled", points >= cheapest ? 1 : 0);

        JsonObject data = new JsonObject();
        data.addProperty("points", points);
        data.add("state", programState);
        data.add("buttons", buttons);
        return Reply.ok("", data);
    }

    /**
     * GET loyaltyProgram/history -> data[{id, points, description, expiry_date, created_date}],
     * newest first; spent points have no expiry date.
     */
    private Reply history(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        points(account);
        JsonArray data = new JsonArray();
        List<JsonObject> entries = new ArrayList<>(account.pointsEntries);
        Collections.reverse(entries);
        for (JsonObject entry : entries) {
            data.add(entry.deepCopy());
        }
        return Reply.ok("", data);
    }

    /**
     * GET loyaltyProgram/challenges -> data{expenses_rate_title, expenses_rate_description,
     * challenges[challenge]}.
     */
    private Reply challenges(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        points(account);
        JsonArray challenges = new JsonArray();
        for (JsonElement challenge : array(loyalty, "challenges")) {
            challenges.add(challengeJson(request, account, challenge.getAsJsonObject()));
        }
        JsonObject data = new JsonObject();
        data.addProperty("expenses_rate_title", loyalty.get("expenses_rate_title").getAsString());
        data.addProperty("expenses_rate_description", loyalty.get("expenses_rate_description").getAsString());
        data.add("challenges", challenges);
        return Reply.ok("", data);
    }

    /**
     * GET loyaltyProgram/challenge/{id} -> data: the challenge with its progress; 404 for an
     * unknown id.
     */
    private Reply challenge(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        points(account);
        for (JsonElement challenge : array(loyalty, "challenges")) {
            if (challenge.getAsJsonObject().get("id").getAsString().equals(request.pathParam("id"))) {
                return Reply.ok("", challengeJson(request, account, challenge.getAsJsonObject()));
            }
        }
        return Reply.error(404, "This challenge is no longer available.");
    }

    /**
     * GET loyaltyProgram/redemptionList -> data{points, redemptionTypes[{id, name,
     * redemption_list[{id, award_title, points}]}]}.
     */
    private Reply redemptionList(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject data = new JsonObject();
        data.addProperty("points", points(account));
        data.add("redemptionTypes", loyalty.getAsJsonArray("redemption_types").deepCopy());
        return Reply.ok("", data);
    }

    /**
     * POST loyaltyProgram/redeem {points_redemption_list_id}: spends the award's points and adds
     * the reward to the account -> data{points (left), reward}. An award above the points is
     * refused (422, message); an unknown one gets 404.
     */
    private Reply redeem(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        long awardId = request.longParam("points_redemption_list_id", -1);
        JsonObject award = null;
        for (JsonObject candidate : awards()) {
            if (candidate.get("id").getAsLong() == awardId) {
                award = candidate;
            }
        }
        if (award == null) {
            return Reply.error(404, "This reward is no longer available.");
        }
        int points = points(account);
        int cost = award.get("points").getAsInt();
        String title = award.get("award_title").getAsString();
        if (points < cost) {
            return Reply.error(422, "You need " + cost + " points for " + title + "; you have " + points + ".");
        }
        addEntry(account, -cost, "Redeemed: " + title, state.today());
        JsonObject reward = new JsonObject();
        reward.addProperty("id", account.rewards.size() + 1);
        reward.addProperty("redemption_id", awardId);
        reward.addProperty("award_title", title);
        reward.addProperty("points", cost);
        reward.addProperty("redeemed_at", state.now());
        account.rewards.add(reward);

        JsonObject data = new JsonObject();
        data.addProperty("points", points - cost);
        data.add("reward", reward.deepCopy());
        return Reply.ok(title + " is yours.", data);
    }

    /**
     * GET getReferralCode -> {status, data{code, image, user_benefit, partner_benefit,
     * sharing_message}}. An account without a code is given one (its first name's letters and its
     * id), kept from then on.
     */
    private Reply referralCode(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        if (account.referralCode == null || account.referralCode.isEmpty()) {
            String letters = account.firstName == null ? "" : account.firstName.replaceAll("[^A-Za-z]", "").toUpperCase();
            account.referralCode = letters.substring(0, Math.min(6, letters.length())) + account.id;
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", account.referralCode);
        data.addProperty("image", url(request, referral.get("image").getAsString()));
        data.addProperty("user_benefit", referral.get("user_benefit").getAsString());
        data.addProperty("partner_benefit", referral.get("partner_benefit").getAsString());
        data.addProperty("sharing_message", referral.get("sharing_message").getAsString().replace("{code}", account.referralCode));
        return Reply.ok("", data);
    }

    /**
     * The account's points after giving the points of every challenge that has reached its target.
     */
    private int points(Account account) {
        for (JsonElement element : array(loyalty, "challenges")) {
            JsonObject challenge = element.getAsJsonObject();
            long id = challenge.get("id").getAsLong();
            if (!account.achievedChallenges.contains(id) && progress(account, challenge) >= challenge.get("target").getAsInt()) {
                account.achievedChallenges.add(id);
                addEntry(account, challenge.get("points").getAsInt(), "Challenge completed: "
                        + challenge.get("title").getAsString(), state.today());
            }
        }
        int points = 0;
        for (JsonObject entry : account.pointsEntries) {
            points += entry.get("points").getAsInt();
        }
        return points;
    }

    /**
     * How far the account is in a challenge: "membership" 1 with a membership that has not ended,
     * "delivered_orders" its delivered orders (all profiles), "bills" its bills paid from the
     * wallet.
     */
    private int progress(Account account, JsonObject challenge) {
        int progress = 0;
        switch (challenge.get("kind").getAsString()) {
            case "membership":
                progress = account.membership != null && !account.membership.isExpired(state.today()) ? 1 : 0;
                break;
            case "delivered_orders":
                for (List<JsonObject> orders : account.orders.values()) {
                    for (JsonObject order : orders) {
                        progress += order.has("status") && order.get("status").getAsString().equals("delivered") ? 1 : 0;
                    }
                }
                break;
            case "bills":
                for (JsonObject entry : account.walletEntries) {
                    progress += entry.get("type").getAsString().equals("bill") ? 1 : 0;
                }
                break;
            default:
                break;
        }
        return progress;
    }

    /**
     * A challenge as the app reads it (ChallengeItem): its progress table has one row per step of
     * the target, each done or not yet; a completed challenge shows 100%.
     */
    private JsonObject challengeJson(ApiRequest request, Account account, JsonObject challenge) {
        int target = challenge.get("target").getAsInt();
        boolean achieved = account.achievedChallenges.contains(challenge.get("id").getAsLong());
        int progress = achieved ? target : Math.min(target, progress(account, challenge));

        JsonObject json = new JsonObject();
        json.addProperty("id", challenge.get("id").getAsInt());
        json.addProperty("title", challenge.get("title").getAsString());
        json.addProperty("description", challenge.get("description").getAsString());
        json.addProperty("icon", url(request, challenge.get("icon").getAsString()));
        json.addProperty("points", challenge.get("points").getAsInt());
        json.addProperty("is_achieved", achieved);
        json.addProperty("achieved_percentage", progress * 100f / target);
        json.addProperty("achieved_percentage_text",
                String.format(challenge.get("progress_text").getAsString(), progress, target));
        JsonObject button = challenge.getAsJsonObject("button");
        JsonObject navigator = new JsonObject();
        navigator.addProperty("type", button.get("type").getAsString());
        navigator.addProperty("type_id", button.get("type_id").getAsString());
        JsonObject buttonAction = new JsonObject();
        buttonAction.addProperty("title", button.get("title").getAsString());
        buttonAction.add("navigator", navigator);
        json.add("button_action", buttonAction);

        JsonArray rows = new JsonArray();
        for (int step = 1; step <= target; step++) {
            JsonArray row = new JsonArray();
            row.add(target == 1 ? challenge.get("step").getAsString() : challenge.get("step").getAsString() + " " + step);
            row.add(step <= progress ? challenge.get("done").getAsString() : "Not yet");
            rows.add(row);
        }
        JsonObject progressDetails = new JsonObject();
        progressDetails.add("headers", challenge.getAsJsonArray("headers").deepCopy());
        progressDetails.add("rows", rows);
        json.add("progress_details", progressDetails);
        return json;
    }

    private List<JsonObject> awards() {
        List<JsonObject> awards = new ArrayList<>();
        for (JsonElement type : array(loyalty, "redemption_types")) {
            for (JsonElement award : type.getAsJsonObject().getAsJsonArray("redemption_list")) {
                awards.add(award.getAsJsonObject());
            }
        }
        return awards;
    }

    private void addEntry(Account account, int points, String description, LocalDate created) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", account.pointsEntries.size() + 1);
        entry.addProperty("points", points);
        entry.addProperty("description", description);
        entry.addProperty("created_date", created.toString());
        entry.addProperty("expiry_date", points > 0
                ? created.plusMonths(loyalty.get("points_validity_months").getAsInt()).toString() : "");
        account.pointsEntries.add(entry);
    }

    private static JsonArray array(JsonObject object, String key) {
        return object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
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
