/*
 * Describes a merchant record parsed by Gson, mapping snake_case JSON keys to camelCase
 * properties.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Merchant(
	@SerializedName("country") val country: String?,
	@SerializedName("city") val city: String?,
	@SerializedName("street") val street: String?,
	@SerializedName("company_name") val companyName: String?,
	@SerializedName("created_at") val createdAt: String?,
	@SerializedName("phones") val phones: List<String?>?,
	@SerializedName("id") val id: Int?,
	@SerializedName("state") val state: String?,
	@SerializedName("postal_code") val postalCode: String?,
	@SerializedName("company_emails") val companyEmails: List<String?>?
)
