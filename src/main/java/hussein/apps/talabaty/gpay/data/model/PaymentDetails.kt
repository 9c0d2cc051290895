/*
 * Payment inputs where amountId and refNumber default to empty strings and the other fields to
 * null.
 */
package hussein.apps.talabaty.gpay.data.model

data class PaymentDetails(
    val amountId: String? = "",
    val refNumber: String? = "",
    val amountKey: String? = null,
    val donationAmount: String? = null
)
