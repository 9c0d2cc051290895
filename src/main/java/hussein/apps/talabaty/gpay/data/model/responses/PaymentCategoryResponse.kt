/*
 * Maps one payment category, with its list of services, from JSON via Gson.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * A missing order_index key leaves orderIndex at 0, because it is a non-null Int.
 */
data class PaymentCategoryResponse(
        @SerializedName("name")
        val name: String?,
        @SerializedName("services")
        val services: List<PaymentServiceResponse>?,
        @SerializedName("order_index")
        val orderIndex: Int,
        @SerializedName("colors")
        val colors: String?,
        @SerializedName("icon")
        val icon: String?
)
