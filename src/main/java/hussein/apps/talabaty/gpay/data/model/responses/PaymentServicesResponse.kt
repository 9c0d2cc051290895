/*
 * Holds the decoded status, banners and service groups of the services payload.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * categories is read from "service_groups", and Gson can leave it null despite its non-null type.
 */
data class PaymentServicesResponse(

	@SerializedName("status")
	val status: StatusResponse?,

	@SerializedName("banners")
	val banners: List<PaymentBannerResponse>?,

	@SerializedName("service_groups")
	val categories: List<PaymentCategoryResponse>,
)
