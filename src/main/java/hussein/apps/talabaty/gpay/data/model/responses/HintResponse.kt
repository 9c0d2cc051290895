/*
 * Groups two HintItem sets under the JSON keys "ar" and "en"; either may be null.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HintResponse(
	@SerializedName("ar") val ar: HintItem?,
	@SerializedName("en") val en: HintItem?
)
