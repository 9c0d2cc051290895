/*
 * Holds hint strings that Gson reads from JSON, one per form field or button; any absent key
 * leaves its property null.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HintItem(
	@SerializedName("amount") val amount: String?,
	@SerializedName("bill_reference_2") val billReference2: String?,
	@SerializedName("pay_button") val payButton: String?,
	@SerializedName("inquire_button") val inquireButton: String?,
	@SerializedName("bill_reference") val billReference: String?
)
