/*
 * Maps one payment option from JSON via Gson.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * A missing use_amount key leaves useAmount false, because it is a non-null Boolean.
 */
data class PaymentOptionResponse(
        @SerializedName("ussd")
        val ussd: String?,
        @SerializedName("inject")
        val inject: Inject?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("key")
        val key: String?,
        @SerializedName("use_amount")
        val useAmount: Boolean
)
