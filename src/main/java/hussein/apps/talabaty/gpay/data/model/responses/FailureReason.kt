/*
 * Holds failure text under the JSON keys ar and en, both nullable.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class FailureReason(
    @SerializedName("ar")

    val ar: String?,
    @SerializedName("en")

    val en: String?,
)
