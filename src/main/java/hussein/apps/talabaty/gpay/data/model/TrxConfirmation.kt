/*
 * Holds the details of one confirmed transaction as a plain value, with every field nullable.
 */
package hussein.apps.talabaty.gpay.data.model

/**
 * Amounts are Double while the date and bill months stay as unparsed text.
 */
data class TrxConfirmation(
    val refId: String?,
    val serviceName: String?,
    val serviceDescription: String?,
    val voucherCode: String?,
    val dateString: String?,
    val billAmount: Double?,
    val serviceFee: Double?,
    val totalAmount: Double?,
    val mobileNumber: String?,
    val billMonths: String?,
    val customerName: String?
)
