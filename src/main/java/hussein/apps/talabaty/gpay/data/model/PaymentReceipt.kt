/*
 * Receipt fields for one payment, with price and fees kept separate; totalAmountCent is stored as
 * given and totalAmount does not use it.
 */
package hussein.apps.talabaty.gpay.data.model

import java.math.BigDecimal

data class PaymentReceipt(
    val merchantId: String?,
    val serviceDescription: String?,
    val customerName: String?,
    val billMonths: String?,
    val servicePrice: Double,
    val serviceFees: Double,
    val totalAmountCent: Int
) {
    fun totalAmount(): Double {
        // Adding BigDecimals built from the string forms avoids binary error, so 0.1 plus 0.2
        // gives 0.3, not 0.30000000000000004.
        return (BigDecimal(servicePrice.toString()) + BigDecimal(serviceFees.toString())).toDouble()
    }
}
