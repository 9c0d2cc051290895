/*
 * Carries the JSON body posted for a bill inquiry; Gson writes each nullable String field under
 * the key given in its SerializedName annotation.
 */
package hussein.apps.talabaty.gpay.data.model.resuests

import com.google.gson.annotations.SerializedName

data class PaymentDetailsBody(
    @SerializedName("service_id")
    val serviceId: String?,

    @SerializedName("bill_reference")
    val referenceNum: String?,

    @SerializedName("bill_reference_2")
    val referenceNum2: String?,

    @SerializedName("amount_cents")
    val amountCents: String?
)
