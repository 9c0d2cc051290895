package hussein.apps.talabaty.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of the offers request: the banners and the offer categories with their products.
 */
public class OffersResponse {
    /**
     * Either list is null, not empty, when its key is missing from the reply.
     */
    @SerializedName("banners")
    private List<BannersItem> banners;
    @SerializedName("promotionOfferCategories")
    private List<PromotionOfferCategoriesItem> promotionOfferCategories;

    public List<BannersItem> getBanners() {
        return banners;
    }

    public List<PromotionOfferCategoriesItem> getPromotionOfferCategories() {
        return promotionOfferCategories;
    }
}
