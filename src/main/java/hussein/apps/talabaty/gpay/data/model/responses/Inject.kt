/*
 * Carries three string values that Gson reads from snake_case JSON keys; every property is
 * nullable, so missing keys become null.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Inject(
	@SerializedName("due_amount") val dueAmount: String?,
	@SerializedName("bill_reference2") val billReference2: String?,
	@SerializedName("bill_reference3") val billReference3: String?
)
