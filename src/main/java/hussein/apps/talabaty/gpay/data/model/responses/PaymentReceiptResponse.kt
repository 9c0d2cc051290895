/*
 * Maps a payment receipt reply from JSON via Gson; its payload, message and status may each be
 * null.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class PaymentReceiptResponse(
        @SerializedName("data")
        val data: Data?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("status")
        val status: Boolean?
)
