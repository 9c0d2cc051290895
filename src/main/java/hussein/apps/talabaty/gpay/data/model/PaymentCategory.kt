/*
 * A named category with an icon and background colour, grouping nullable payment services.
 */
package hussein.apps.talabaty.gpay.data.model

data class PaymentCategory(
    val name: String?,
    val iconUrl: String?,
    val backgroundColor: String?,
    val paymentServices: List<PaymentService>?
)
