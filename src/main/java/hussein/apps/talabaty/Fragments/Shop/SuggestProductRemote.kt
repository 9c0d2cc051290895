/*
 * Gson model of the suggestion endpoint's envelope; status stays false when the field is absent.
 */
package hussein.apps.talabaty.Fragments.Shop

import com.google.gson.annotations.SerializedName

data class SuggestProductRemote(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: SuggestProductResponse? = null,
    @SerializedName("status")
    var status: Boolean = false
)
