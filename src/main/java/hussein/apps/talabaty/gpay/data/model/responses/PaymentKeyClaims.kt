/*
 * Holds the claims carried by a payment key, read from JSON by Gson, covering the billing, amount
 * and order details of one payment.
 */
package hussein.apps.talabaty.gpay.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON yields null rather than a default;
 * amountCents holds the amount in cents as an Int.
 */
data class PaymentKeyClaims(
        @SerializedName("billing_data")
        val billingData: BillingData?,
        @SerializedName("single_payment_attempt")
        val singlePaymentAttempt: Boolean?,
        @SerializedName("integration_id")
        val integrationId: Int?,
        @SerializedName("user_id")
        val userId: Int?,
        @SerializedName("amount_cents")
        val amountCents: Int?,
        @SerializedName("lock_order_when_paid")
        val lockOrderWhenPaid: Boolean?,
        @SerializedName("extra")
        val extra: Extra?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("order_id")
        val orderId: Int?
)
