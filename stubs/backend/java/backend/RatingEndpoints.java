package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Rating endpoints: the order rating of a delivered day (details, then a rating or a skip) and the
 * rating of a support call. What is due is kept in State (addOrderRating, addCallRating); the
 * login's is_rateable and call_rating say whether one is pending.
 */
public class RatingEndpoints {

    private final State state;

    public RatingEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("ratingDetails", this::ratingDetails);
        router.post("saveRating", this::saveRating);
        router.get("callRating", this::callRatingDetails);
        router.post("callRating", this::saveCallRating);
    }

    /**
     * GET ratingDetails -> data{rating{id, date}, starsdescription[{id, description}],
     * reviews[{id, name}], products[{wallet_id, name, arabic_name, image}]} of the oldest pending
     * day; status false when there is none.
     */
    private Reply ratingDetails(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject rating = state.pendingRating(state.orderRatings, account);
        if (rating == null) {
            return Reply.refused("You have no orders to rate.");
        }
        return Reply.ok("", ratingDetailsJson(state, request, rating));
    }

    /**
     * The details of one order rating (State.orderRatings), as ratingDetails answers them; a
     * wallet day's "ratingdetails" is the same object (and its "rating" {rating, comment,
     * isRateable} the entry's rating and comment).
     */
    public static JsonObject ratingDetailsJson(State state, ApiRequest request, JsonObject rating) {
        JsonObject day = new JsonObject();
        day.add("id", rating.get("id"));
        day.add("date", rating.get("date"));
        JsonArray products = new JsonArray();
        for (JsonElement element : rating.getAsJsonArray("products")) {
            JsonObject entry = element.getAsJsonObject();
            Product product = state.product(entry.get("product_id").getAsLong());
            JsonObject json = new JsonObject();
            json.add("wallet_id", entry.get("wallet_id"));
            if (product != null) {
                json.addProperty("name", product.name);
                json.addProperty("arabic_name", product.arabicName);
                String host = request.header("Host");
                json.addProperty("image", "http://" + (host == null ? "127.0.0.1" : host) + "/" + product.image);
            }
            products.add(json);
        }
        JsonObject data = new JsonObject();
        data.add("rating", day);
        data.add("starsdescription", texts(state, "stars_description"));
        data.add("reviews", texts(state, "reviews"));
        data.add("products", products);
        return data;
    }

    /**
     * POST saveRating {date, rate_id, skipped (0|1), rating, comment, walletIds (JSON array),
     * reviews (JSON array of reason ids)}: a skip marks the day skipped; a rating (1-5) is kept
     * with its comment, the wallet ids of the products complained of and the reasons (a rated day
     * may be rated again) -> data{rate_id, skipped}.
     */
    private Reply saveRating(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject rating = ratingOf(state.orderRatings, account, request.longParam("rate_id", -1));
        if (rating == null) {
            return Reply.refused("The selected rate id is invalid.");
        }
        Reply refused = rate(request, rating);
        if (refused != null) {
            return refused;
        }
        if ("rated".equals(rating.get("status").getAsString())) {
            rating.add("wallet_ids", jsonArray(request.param("walletIds")));
            rating.add("reviews", jsonArray(request.param("reviews")));
        }
        JsonObject data = new JsonObject();
        data.add("rate_id", rating.get("id"));
        data.addProperty("skipped", "skipped".equals(rating.get("status").getAsString()) ? 1 : 0);
        return Reply.ok(data.get("skipped").getAsInt() == 1 ? "" : "Thank you for rating your order.", data);
    }

    /**
     * GET callRating -> data{call_rating{id, call_date, call{created_by}}, starts_description} of
     * the oldest pending call; status false when there is none.
     */
    private Reply callRatingDetails(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject rating = state.pendingRating(state.callRatings, account);
        if (rating == null) {
            return Reply.refused("You have no calls to rate.");
        }
        JsonObject call = new JsonObject();
        call.add("created_by", rating.get("created_by"));
        JsonObject callRating = new JsonObject();
        callRating.add("id", rating.get("id"));
        callRating.add("call_date", rating.get("call_date"));
        callRating.add("call", call);
        JsonObject data = new JsonObject();
        data.add("call_rating", callRating);
        data.add("starts_description", texts(state, "stars_description"));
        return Reply.ok("", data);
    }

    /**
     * POST callRating {rate_id, skipped (0|1), rating, comment} -> data{rate_id, skipped}.
     */
    private Reply saveCallRating(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonObject rating = ratingOf(state.callRatings, account, request.longParam("rate_id", -1));
        if (rating == null) {
            return Reply.refused("The selected rate id is invalid.");
        }
        Reply refused = rate(request, rating);
        if (refused != null) {
            return refused;
        }
        JsonObject data = new JsonObject();
        data.add("rate_id", rating.get("id"));
        data.addProperty("skipped", "skipped".equals(rating.get("status").getAsString()) ? 1 : 0);
        return Reply.ok(data.get("skipped").getAsInt() == 1 ? "" : "Thank you for rating your call.", data);
    }

    /**
     * Applies skipped / rating / comment to the rating; a refusal when the fields are not valid.
     */
    private Reply rate(ApiRequest request, JsonObject rating) {
        String skipped = request.text("skipped");
        if (skipped.equals("1")) {
            if (!"pending".equals(rating.get("status").getAsString())) {
                return Reply.refused("This rating has already been answered.");
            }
            rating.addProperty("status", "skipped");
            return null;
        }
        long stars = request.longParam("rating", 0);
        if (!skipped.equals("0") || stars < 1 || stars > 5) {
            return Reply.refused("The rating must be between 1 and 5.");
        }
        rating.addProperty("status", "rated");
        rating.addProperty("rating", stars);
        rating.addProperty("comment", request.text("comment"));
        rating.addProperty("rated_at", state.now());
        return null;
    }

    private JsonObject ratingOf(Iterable<JsonObject> ratings, Account account, long id) {
        for (JsonObject rating : ratings) {
            if (rating.get("id").getAsLong() == id && rating.get("account_id").getAsInt() == account.id) {
                return rating;
            }
        }
        return null;
    }

    private static JsonArray texts(State state, String key) {
        return state.ratingTexts.has(key) ? state.ratingTexts.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    private static JsonArray jsonArray(String text) {
        try {
            JsonElement parsed = text == null ? null : JsonParser.parseString(text);
            return parsed != null && parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }
}
