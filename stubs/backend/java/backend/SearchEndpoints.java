package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Finding products: the suggestions before typing, the search itself, a suggested missing
 * product, a barcode look-up and the "notify me" request for an unavailable product. All need a
 * login (401 without one). The app's language is the "X-localization" header ("ar" or else
 * English); the profile is CatalogueEndpoints.profileId's.
 */
public class SearchEndpoints {

    private final State state;
    private final CatalogueEndpoints catalogue;

    public SearchEndpoints(State state) {
        this.state = state;
        this.catalogue = new CatalogueEndpoints(state);
    }

    public void register(Router router) {
        router.get("searchSuggestions", this::searchSuggestions);
        router.post("search", this::search);
        router.post("product-suggestions", this::productSuggestion);
        router.post("productBarcode", this::productBarcode);
        router.post("notAvailableProductNotify", this::notifyMe);
    }

    /**
     * GET searchSuggestions -> data{popular_keywords_title, popular_keywords, suggestions}: the
     * keywords most searched in the app's language (the seed's counts plus every search made here
     * that found something), and the recommended products grouped by category.
     */
    private Reply searchSuggestions(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String language = language(request);
        Map<String, Integer> counts = new LinkedHashMap<>();
        JsonObject seeded = state.search.has("popular_searches")
                ? state.search.getAsJsonObject("popular_searches") : new JsonObject();
        if (seeded.has(language)) {
            for (String keyword : seeded.getAsJsonObject(language).keySet()) {
                counts.put(keyword, seeded.getAsJsonObject(language).get(keyword).getAsInt());
            }
        }
        for (JsonObject search : state.searches) {
            if (language.equals(search.get("language").getAsString()) && search.get("results").getAsInt() > 0) {
                counts.merge(search.get("search").getAsString(), 1, Integer::sum);
            }
        }
        List<String> keywords = new ArrayList<>(counts.keySet());
        keywords.sort((a, b) -> counts.get(b) - counts.get(a));
        int shown = state.search.has("popular_count") ? state.search.get("popular_count").getAsInt() : 6;
        JsonArray popular = new JsonArray();
        for (String keyword : keywords.subList(0, Math.min(shown, keywords.size()))) {
            popular.add(keyword);
        }
        List<Product> recommended = new ArrayList<>();
        for (long id : state.recommended) {
            Product product = state.product(id);
            if (product != null) {
                recommended.add(product);
            }
        }
        String titleKey = "ar".equals(language) ? "popular_keywords_title_ar" : "popular_keywords_title";
        JsonObject data = new JsonObject();
        data.addProperty("popular_keywords_title", state.search.has(titleKey) ? state.search.get(titleKey).getAsString() : "");
        data.add("popular_keywords", popular);
        data.add("suggestions", catalogue.productGroups(request, account, recommended));
        return Reply.ok("", data);
    }

    /**
     * POST search {search} -> {status, message, categories}: the products whose name in the app's
     * language holds the text (case aside), grouped by category; none found gives an empty list.
     * Each search is kept (popular keywords count those that found something).
     */
    private Reply search(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String language = language(request);
        String text = request.text("search").toLowerCase(Locale.ROOT);
        List<Product> found = new ArrayList<>();
        for (Product product : state.products) {
            String name = "ar".equals(language) ? product.arabicName : product.name;
            if (!text.isEmpty() && name != null && name.toLowerCase(Locale.ROOT).contains(text)) {
                found.add(product);
            }
        }
        JsonObject search = new JsonObject();
        search.addProperty("account_id", account.id);
        search.addProperty("profile_id", CatalogueEndpoints.profileId(request));
        search.addProperty("language", language);
        search.addProperty("search", text);
        search.addProperty("results", found.size());
        search.addProperty("searched_at", state.now());
        state.searches.add(search);
        JsonObject body = Reply.envelope(true, "", null);
        body.add("categories", catalogue.productGroups(request, account, found));
        return new Reply(200, body);
    }

    /**
     * POST product-suggestions, multipart {name, image (optional)} -> {status, message, data{id,
     * name, has_photo}}: a product the shop lacks, kept with whether a photo came with it. An
     * empty name is refused with HTTP 422 and a message.
     */
    private Reply productSuggestion(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        String name = request.text("name");
        if (name.isEmpty()) {
            return Reply.error(422, "The name field is required.");
        }
        ApiRequest.UploadedFile photo = request.file("image");
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("id", state.productSuggestions.size() + 1);
        suggestion.addProperty("account_id", account.id);
        suggestion.addProperty("profile_id", CatalogueEndpoints.profileId(request));
        suggestion.addProperty("name", name);
        suggestion.addProperty("has_photo", photo != null && photo.bytes.length > 0);
        suggestion.addProperty("photo_bytes", photo == null ? 0 : photo.bytes.length);
        suggestion.addProperty("suggested_at", state.now());
        state.productSuggestions.add(suggestion);
        JsonObject data = new JsonObject();
        data.add("id", suggestion.get("id"));
        data.addProperty("name", name);
        data.add("has_photo", suggestion.get("has_photo"));
        return Reply.ok("Thank you! We will look into adding " + name + ".", data);
    }

    /**
     * POST productBarcode {barcode, profile_id} -> HTTP 200 {message, product} for the product
     * that carries the barcode, else HTTP 203 with the message the scanner shows.
     */
    private Reply productBarcode(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Long productId = state.barcodes.get(request.text("barcode"));
        Product product = productId == null ? null : state.product(productId);
        if (product == null) {
            return Reply.withCode(203, false, "Sorry, we couldn't find a product with this barcode.", null);
        }
        JsonObject body = Reply.envelope(true, "", null);
        body.add("product", catalogue.productJson(request, account, product, true));
        return new Reply(200, body);
    }

    /**
     * POST notAvailableProductNotify {product_id, profile_id, user_id, source} -> {status,
     * message}: asks to be told when the product is back, once per product, account and profile
     * (a repeat is answered as such). An unknown product is refused.
     */
    private Reply notifyMe(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Product product = state.product(request.longParam("product_id", -1));
        if (product == null) {
            return Reply.refused("The selected product id is invalid.");
        }
        long profileId = CatalogueEndpoints.profileId(request);
        for (JsonObject asked : state.notifyRequests) {
            if (asked.get("account_id").getAsInt() == account.id && asked.get("profile_id").getAsLong() == profileId
                    && asked.get("product_id").getAsLong() == product.id) {
                return Reply.ok("You have already asked to be notified about " + product.name + ".", null);
            }
        }
        JsonObject asked = new JsonObject();
        asked.addProperty("account_id", account.id);
        asked.addProperty("profile_id", profileId);
        asked.addProperty("product_id", product.id);
        asked.addProperty("source", request.text("source"));
        asked.addProperty("requested_at", state.now());
        state.notifyRequests.add(asked);
        return Reply.ok("We will notify you when " + product.name + " is back.", null);
    }

    private static String language(ApiRequest request) {
        String language = request.header("X-localization");
        return "ar".equalsIgnoreCase(language == null ? "" : language.trim()) ? "ar" : "en";
    }
}
