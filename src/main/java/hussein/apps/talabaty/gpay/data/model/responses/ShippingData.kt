/*
 * Holds a shipping address and contact record that Gson reads from JSON, mapping each snake_case
 * key to a Kotlin property through @SerializedName.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; callers
 * must check each value before using it.
 */
data class ShippingData(
	@SerializedName("country") val country: String?,
	@SerializedName("city") val city: String?,
	@SerializedName("last_name") val lastName: String?,
	@SerializedName("building") val building: String?,
	@SerializedName("street") val street: String?,
	@SerializedName("extra_description") val extraDescription: String?,
	@SerializedName("shipping_method") val shippingMethod: String?,
	@SerializedName("phone_number") val phoneNumber: String?,
	@SerializedName("id") val id: Int?,
	@SerializedName("state") val state: String?,
	@SerializedName("floor") val floor: String?,
	@SerializedName("postal_code") val postalCode: String?,
	@SerializedName("first_name") val firstName: String?,
	@SerializedName("order_id") val orderId: Int?,
	@SerializedName("apartment") val apartment: String?,
	@SerializedName("email") val email: String?,
	@SerializedName("order") val order: Int?
)
