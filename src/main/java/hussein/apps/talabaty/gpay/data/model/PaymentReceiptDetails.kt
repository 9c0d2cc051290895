/*
 * A fuller receipt with a reference id, voucher code and date text, whose total adds price and fee
 * the same way PaymentReceipt does.
 */
package hussein.apps.talabaty.gpay.data.model

import java.math.BigDecimal

data class PaymentReceiptDetails(
    val refId: String?,
    val serviceName: String?,
    val servicePrice: Double,
    val serviceFee: Double,
    val serviceDescription: String?,
    val customerName: String?,
    val billMonths: String?,
    val voucherCode: String?,
    val dateString: String?
) {
    fun totalAmount(): Double {
        // Summing through BigDecimal strings, a 2.5 price and a 0.35 fee give exactly 2.85.
        return (BigDecimal(servicePrice.toString()) + BigDecimal(serviceFee.toString())).toDouble()
    }
}
