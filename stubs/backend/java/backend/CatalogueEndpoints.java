package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Catalogue endpoints: the shop home (explore), a category's children and its paged products,
 * product details, the check before ordering a product, and the category and offer look-ups that
 * banners and notifications open through. All need a login (401 without one): is_favorite and
 * the order check are per account and profile (profile_id field, else the "profile-id" header,
 * 0 for the account holder).
 *
 * Image paths in seed.json are relative; answers make them absolute on the stand-in's own address
 * as the request reached it (Host header), e.g. http://127.0.0.1:PORT/images/products/101.png.
 */
public class CatalogueEndpoints {

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter LABEL = DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH);

    private final State state;

    public CatalogueEndpoints(State state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("explore", this::explore);
        router.post("categories", this::categories);
        router.post("categoryProducts", this::categoryProducts);
        router.post("productDetails", this::productDetails);
        router.post("checkProduct", this::checkProduct);
        router.post("showCategory", this::showCategory);
        router.post("showOfferCategory", this::showOfferCategory);
    }

    /**
     * GET explore -> data{banners (the explore ones), recommended[product], categories (the top
     * level, each with child_categories, and child_products{items, per_page, next_page_url,
     * prev_page_url} = its first page when it holds products)}.
     */
    private Reply explore(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        JsonArray banners = new JsonArray();
        for (Banner banner : state.banners) {
            if (banner.explore) {
                banners.add(bannerJson(request, banner));
            }
        }
        JsonArray recommended = new JsonArray();
        for (long id : state.recommended) {
            Product product = state.product(id);
            if (product != null) {
                recommended.add(productJson(request, account, product, true));
            }
        }
        JsonObject data = new JsonObject();
        data.add("banners", banners);
        data.add("recommended", recommended);
        data.add("categories", categoriesJson(request, account, state.childCategories(0), true));
        return Reply.ok("", data);
    }

    /**
     * POST categories {category_id} -> data{banners (the category's), categories (its children,
     * each with child_categories and, when it holds products, child_products)}. Without a
     * category_id: the top level. An unknown id is refused.
     */
    private Reply categories(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        long categoryId = request.longParam("category_id", 0);
        if (categoryId != 0 && state.category(categoryId) == null) {
            return Reply.refused("The selected category id is invalid.");
        }
        JsonObject data = new JsonObject();
        data.add("banners", bannersOf(request, categoryId));
        data.add("categories", categoriesJson(request, account, state.childCategories(categoryId), true));
        return Reply.ok("", data);
    }

    /**
     * POST categoryProducts?page=N {category_id, child_type} -> data{banners (the category's),
     * child_products{items, per_page, next_page_url, prev_page_url}}: page N of the products whose
     * categories list holds the category (empty items for a category without any). The app puts
     * next_page_url after "categoryProducts?" as it is, so the links are bare queries ("page=2"),
     * null past the ends; its first request comes as "categoryProducts?null", which is page 1.
     */
    private Reply categoryProducts(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        long categoryId = request.longParam("category_id", -1);
        if (state.category(categoryId) == null) {
            return Reply.refused("The selected category id is invalid.");
        }
        JsonObject data = new JsonObject();
        data.add("banners", bannersOf(request, categoryId));
        data.add("child_products", productPage(request, account, categoryId,
                (int) Math.max(1, request.longParam("page", 1))));
        return Reply.ok("", data);
    }

    /**
     * POST productDetails {product_id} -> {status, message, product} with unit, pictures,
     * related_products, last_time and last_time_label; an unknown id is refused.
     */
    private Reply productDetails(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Product product = state.product(request.longParam("product_id", -1));
        if (product == null) {
            return Reply.refused("The selected product id is invalid.");
        }
        JsonObject body = Reply.envelope(true, "", null);
        body.add("product", productJson(request, account, product, true));
        return new Reply(200, body);
    }

    /**
     * POST checkProduct {product_id, source, profile_id}, before the create-order screen: the
     * HTTP code is the answer and message the text shown. 202 the account is inactive (address_id
     * 0), 203 the product can't be ordered (unknown, on hold or out of stock), 201 the profile
     * already has a pending order of it, else 200.
     */
    private Reply checkProduct(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        if (account.addressId == 0) {
            return Reply.withCode(202, false, "Your account is not active yet. Subscribe to start ordering.", null);
        }
        Product product = state.product(request.longParam("product_id", -1));
        if (product == null || product.isUnavailable()) {
            return Reply.withCode(203, false, "This product is not available in your area right now.", null);
        }
        List<JsonObject> orders = account.orders.getOrDefault(profileId(request), Collections.emptyList());
        for (JsonObject order : orders) {
            if (order.get("product_id").getAsLong() == product.id && "pending".equals(order.get("status").getAsString())) {
                return Reply.withCode(201, false, "You already have a pending order of " + product.name + ".", null);
            }
        }
        return Reply.withCode(200, true, "You can order this product.", null);
    }

    /**
     * POST showCategory {category_id} -> data{level, categories, selected_id, next_selected_id}:
     * where the app opens the category, as its explore screen would. "third": it is a child tab
     * under a thirdLevel parent (categories = the parent's row, selected_id the parent,
     * next_selected_id the category); "first": it has secondLevel children (the second screen);
     * "second": a tab of the product screen. The row is a category's siblings, or the category
     * alone at the top level (as "see all" opens it). An unknown or hidden id is refused.
     */
    private Reply showCategory(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Category category = state.category(request.longParam("category_id", -1));
        if (category == null || category.hidden == 1) {
            return Reply.refused("This category is not available.");
        }
        Category parent = state.category(category.parent);
        JsonObject data = new JsonObject();
        Category selected = category;
        if (parent != null && "thirdLevel".equals(parent.childType)) {
            data.addProperty("level", "third");
            selected = parent;
            data.addProperty("next_selected_id", category.id);
        } else {
            data.addProperty("level", "secondLevel".equals(category.childType) ? "first" : "second");
            data.addProperty("next_selected_id", 0);
        }
        List<Category> row = selected.parent == 0
                ? Collections.singletonList(selected) : state.childCategories(selected.parent);
        data.add("categories", categoriesJson(request, account, row, false));
        data.addProperty("selected_id", selected.id);
        return Reply.ok("", data);
    }

    /**
     * POST showOfferCategory {category_id} -> {status, message, category}: the offer category the
     * app opens as a one-tab product screen; an unknown or hidden id is refused.
     */
    private Reply showOfferCategory(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Category category = state.category(request.longParam("category_id", -1));
        if (category == null || category.hidden == 1) {
            return Reply.refused("This offer is no longer available.");
        }
        JsonObject body = Reply.envelope(true, "", null);
        body.add("category", categoryJson(request, account, category, false));
        return new Reply(200, body);
    }

    private JsonArray categoriesJson(ApiRequest request, Account account, List<Category> categories, boolean withChildren) {
        JsonArray array = new JsonArray();
        for (Category category : categories) {
            array.add(categoryJson(request, account, category, withChildren));
        }
        return array;
    }

    /**
     * The app's Category: the seed fields, parentId, and last_order_time(_label) = the earliest
     * last_time of its products; withChildren adds child_categories and child_products.
     */
    private JsonObject categoryJson(ApiRequest request, Account account, Category category, boolean withChildren) {
        JsonObject json = GSON.toJsonTree(category).getAsJsonObject();
        json.addProperty("image", url(request, category.image));
        json.addProperty("parentId", category.parent);
        String lastTime = null;
        for (Product product : state.productsOf(category.id)) {
            if (product.lastTime != null && (lastTime == null || product.lastTime.compareTo(lastTime) < 0)) {
                lastTime = product.lastTime;
            }
        }
        if (lastTime != null) {
            json.addProperty("last_order_time", lastTime);
            json.addProperty("last_order_time_label", LocalTime.parse(lastTime).format(LABEL));
        }
        if (withChildren) {
            json.add("child_categories", categoriesJson(request, account, state.childCategories(category.id), false));
            if (category.holdsProducts()) {
                json.add("child_products", productPage(request, account, category.id, 1));
            }
        }
        return json;
    }

    private JsonObject productPage(ApiRequest request, Account account, long categoryId, int page) {
        List<Product> listed = state.productsOf(categoryId);
        int from = Math.min(listed.size(), (page - 1) * state.perPage);
        int to = Math.min(listed.size(), from + state.perPage);
        JsonArray items = new JsonArray();
        for (Product product : listed.subList(from, to)) {
            items.add(productJson(request, account, product, true));
        }
        JsonObject json = new JsonObject();
        json.add("items", items);
        json.addProperty("per_page", state.perPage);
        json.addProperty("next_page_url", to < listed.size() ? "page=" + (page + 1) : null);
        json.addProperty("prev_page_url", page > 1 ? "page=" + (page - 1) : null);
        return json;
    }

    /**
     * The app's Product: the seed fields, image and pictures[{id, product_id, image, sort}] as
     * URLs, categoryid (the first category), last_time_label, is_favorite (of the request's
     * profile) and, withRelated, related_products.
     */
    JsonObject productJson(ApiRequest request, Account account, Product product, boolean withRelated) {
        JsonObject json = GSON.toJsonTree(product).getAsJsonObject();
        json.remove("related_ids");
        json.addProperty("image", url(request, product.image));
        JsonArray pictures = new JsonArray();
        for (int i = 0; i < product.pictures.size(); i++) {
            JsonObject picture = new JsonObject();
            picture.addProperty("id", i + 1);
            picture.addProperty("product_id", product.id);
            picture.addProperty("image", url(request, product.pictures.get(i)));
            picture.addProperty("sort", i);
            pictures.add(picture);
        }
        json.add("pictures", pictures);
        if (!product.categories.isEmpty()) {
            json.addProperty("categoryid", product.categories.get(0));
        }
        if (product.lastTime != null) {
            json.addProperty("last_time_label", LocalTime.parse(product.lastTime).format(LABEL));
        }
        boolean favorite = account.favorites.getOrDefault(profileId(request), Collections.emptySet()).contains(product.id);
        json.addProperty("is_favorite", favorite ? 1 : 0);
        JsonArray related = new JsonArray();
        if (withRelated) {
            for (long id : product.relatedIds) {
                Product other = state.product(id);
                if (other != null) {
                    related.add(productJson(request, account, other, false));
                }
            }
        }
        json.add("related_products", related);
        return json;
    }

    private JsonArray bannersOf(ApiRequest request, long categoryId) {
        JsonArray banners = new JsonArray();
        for (Banner banner : state.banners) {
            if (banner.categoryIds.contains(categoryId)) {
                banners.add(bannerJson(request, banner));
            }
        }
        return banners;
    }

    /**
     * The app's BannersItem: {id, image, type, type_item, type_item_id, description, category}.
     */
    private JsonObject bannerJson(ApiRequest request, Banner banner) {
        JsonObject json = new JsonObject();
        json.addProperty("id", banner.id);
        json.addProperty("image", url(request, banner.image));
        json.addProperty("type", banner.type);
        json.addProperty("type_item", "browser".equals(banner.type) ? url(request, banner.typeItem) : banner.typeItem);
        json.addProperty("type_item_id", banner.typeItemId);
        json.addProperty("description", banner.description);
        Category category = banner.categoryId == null ? null : state.category(banner.categoryId);
        if (category != null) {
            JsonObject categoryJson = new JsonObject();
            categoryJson.addProperty("id", category.id);
            categoryJson.addProperty("name", category.name);
            categoryJson.addProperty("arabicname", category.arabicName);
            json.add("category", categoryJson);
        }
        return json;
    }

    /**
     * A seed path made absolute on the address the request came to, e.g. "images/x.png" ->
     * "http://127.0.0.1:41234/images/x.png".
     */
    private static String url(ApiRequest request, String path) {
        if (path == null) {
            return null;
        }
        String host = request.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host) + "/" + path;
    }

    static long profileId(ApiRequest request) {
        long profileId = request.longParam("profile_id", -1);
        if (profileId >= 0) {
            return profileId;
        }
        String header = request.header("profile-id");
        try {
            return header == null ? 0 : Long.parseLong(header.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
