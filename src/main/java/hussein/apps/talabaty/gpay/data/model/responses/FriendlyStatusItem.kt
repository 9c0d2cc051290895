/*
 * Holds one Gson-parsed pair of a language value and its text.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FriendlyStatusItem(
	@SerializedName("language") val language: String?,
	@SerializedName("text") val text: String?
)
