/*
 * Gson model of the suggestion payload: a title with popular keyword strings, plus suggested
 * products, where any missing field stays null.
 */
package hussein.apps.talabaty.Fragments.Shop

import com.google.gson.annotations.SerializedName

data class SuggestProductResponse(
    @SerializedName("popular_keywords_title")
    var popularKeywordsTitle: String? = null,

    @SerializedName("popular_keywords")
    var popularKeywords: List<String>? = null,

    @SerializedName("suggestions")
    var suggestions: ArrayList<ProductsResponse>? = null,

    )
