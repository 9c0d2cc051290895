/*
 * Holds a person's name, contact and postal address as nullable strings mapped from snake_case
 * JSON keys by Gson.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field, including postal code, floor and phone number, is a String, so values keep leading
 * zeros and any formatting, nothing is validated here, and an absent key leaves its property null.
 */
data class BillingData(
    @SerializedName("country") val country: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("building") val building: String?,
    @SerializedName("extra_description") val extraDescription: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("postal_code") val postalCode: String?,
    @SerializedName("floor") val floor: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("apartment") val apartment: String?
)
