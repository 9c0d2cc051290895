/*
 * Gson model for one payment banner entry, with all fields nullable and bound by @SerializedName.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Category and item ids are Long while id and sort are Int. Sort is only carried here, and no
 * ordering is applied.
 */
data class PaymentBannerResponse(
    @SerializedName("image")
    val image: String?,
    @SerializedName("category_id")
    val categoryId: Long?,
    @SerializedName("type_item")
    val typeItem: String?,
    @SerializedName("type_item_id")
    val typeItemId: Long?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("type")
    val type: String?
)
