/*
 * Maps one bill entry from JSON using Gson field names.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; amountDue is a whole number and billDate stays unparsed text.
 */
data class BillResponse(
    @SerializedName("bill_id") val billId: Int?,
    @SerializedName("sequence") val sequence: Int?,
    @SerializedName("bill_date") val billDate: String?,
    @SerializedName("is_forced") val isForced: Boolean?,
    @SerializedName("amount_due") val amountDue: Int?
)
