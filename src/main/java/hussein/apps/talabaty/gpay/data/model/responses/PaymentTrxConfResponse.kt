/*
 * Decodes a transaction confirmation reply into confirmation data, message text and a status flag,
 * each null when its key is missing.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

data class PaymentTrxConfResponse(

	@SerializedName("data")
	val data: ConfirmationData?,

	@SerializedName("message")
	val message: String?,

	@SerializedName("status")
	val status: Boolean?,

)
