/*
 * Carries the JSON body posted to confirm a bill payment, naming the service and the merchant
 * order.
 */
package hussein.apps.talabaty.gpay.data.model.resuests

import com.google.gson.annotations.SerializedName

data class PaymentTrxConfBody(
    @SerializedName("service_id")
    val serviceId: String?,

    @SerializedName("merchant_order_id")
    val merchantOrderId: String?

)
