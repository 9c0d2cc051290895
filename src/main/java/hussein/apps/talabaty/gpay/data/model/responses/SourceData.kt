/*
 * Holds payment-source fields that Gson reads from a JSON response, each matched to its key by
 * @SerializedName.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson turns an Any? field into a map, list, string, number or boolean to match the JSON, so
 * callers must cast it.
 */
data class SourceData(
	@SerializedName("bill_reference_2") val billReference2: Any?,
	@SerializedName("card_data") val cardData: Any?,
	@SerializedName("sub_type") val subType: String?,
	@SerializedName("amount_cents") val amountCents: String?,
	@SerializedName("service_id") val serviceId: String?,
	@SerializedName("service_code") val serviceCode: Any?,
	@SerializedName("type") val type: String?,
	@SerializedName("pan") val pan: String?,
	@SerializedName("bill_reference") val billReference: String?
)
