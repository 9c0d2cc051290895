package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Favorites, kept per account and profile in Account.favorites (the "profile-id" header, 0 for
 * the account holder), which the catalogue's is_favorite reads too. Both need a login (401
 * without one).
 */
public class FavoriteEndpoints {

    private final State state;
    private final CatalogueEndpoints catalogue;

    public FavoriteEndpoints(State state) {
        this.state = state;
        this.catalogue = new CatalogueEndpoints(state);
    }

    public void register(Router router) {
        router.get("userFavorites", this::userFavorites);
        router.post("createUserFavorites", this::createUserFavorites);
    }

    /**
     * GET userFavorites -> {status, message, categories}: the profile's favorite products in the
     * order they were added, grouped by category.
     */
    private Reply userFavorites(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        List<Product> favorites = new ArrayList<>();
        for (long id : favoritesOf(account, request)) {
            Product product = state.product(id);
            if (product != null) {
                favorites.add(product);
            }
        }
        JsonObject body = Reply.envelope(true, "", null);
        body.add("categories", catalogue.productGroups(request, account, favorites));
        return new Reply(200, body);
    }

    /**
     * POST createUserFavorites {product_id, is_favorite 1|0} -> {status, message}: adds the product
     * to the profile's favorites or removes it; an unknown product is refused.
     */
    private Reply createUserFavorites(ApiRequest request) {
        Account account = state.accountFor(request);
        if (account == null) {
            return Reply.unauthenticated();
        }
        Product product = state.product(request.longParam("product_id", -1));
        if (product == null) {
            return Reply.refused("The selected product id is invalid.");
        }
        if (request.longParam("is_favorite", 0) == 1) {
            favoritesOf(account, request).add(product.id);
            return Reply.ok(product.name + " was added to your favorites.", null);
        }
        favoritesOf(account, request).remove(product.id);
        return Reply.ok(product.name + " was removed from your favorites.", null);
    }

    private static Set<Long> favoritesOf(Account account, ApiRequest request) {
        return account.favorites.computeIfAbsent(CatalogueEndpoints.profileId(request), id -> new LinkedHashSet<>());
    }
}
