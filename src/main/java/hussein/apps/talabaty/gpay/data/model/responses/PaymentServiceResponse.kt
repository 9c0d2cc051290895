/*
 * Describes one payment service entry as Gson decodes it from JSON. Each property is bound to its
 * snake_case key by its SerializedName annotation, so a Kotlin property can be renamed freely, but
 * each annotation string must match the server key.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Only amountChoice and hasBillReference are non-nullable. Gson fills the fields without calling
 * this constructor, so a missing key leaves them false instead of failing.
 */
data class PaymentServiceResponse(

	@SerializedName("is_active")
	val isActive: Boolean?,

	@SerializedName("is_utility")
	val isUtility: Boolean?,

	@SerializedName("name_ar")
	val nameAr: String?,

	@SerializedName("amount_choice")
	val amountChoice: Boolean,

	@SerializedName("has_bill_reference_2")
	val hasBillReference2: Boolean?,

	@SerializedName("type")
	val type: String?,

	@SerializedName("order_index")
	val orderIndex: Int?,

	@SerializedName("service_integration")
	val serviceIntegration: String?,

	@SerializedName("service_url")
	val serviceUrl: String?,

	@SerializedName("bill_reference_2_choice")
	val billReference2Choice: Boolean?,

	@SerializedName("has_card_data")
	val hasCardData: Boolean?,

	@SerializedName("hidden_name")
	val hiddenName: String?,

	@SerializedName("additional_data")
	val additionalData: AdditionalData?,

	@SerializedName("field_order")
	val fieldOrder: Int?,

	@SerializedName("name")
	val name: String?,

	@SerializedName("provider_id")
	val providerId: String?,

	@SerializedName("has_bill_reference")
	val hasBillReference: Boolean,

	@SerializedName("id")
	val id: String?,

	@SerializedName("paymob_fee")
	val paymobFee: Int?
)
