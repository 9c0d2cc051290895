/*
 * Gson model holding the customer name read from the JSON key name.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class CustomerInformationResponse(
    @SerializedName("name")
    val name: String? = null,
)
