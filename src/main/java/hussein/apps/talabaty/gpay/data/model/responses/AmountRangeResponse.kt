/*
 * Holds min and max bounds as strings, so callers must parse them before comparing numerically.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class AmountRangeResponse(
    @SerializedName("min") val min: String?,
    @SerializedName("max") val max: String?)
