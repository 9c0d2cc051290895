/*
 * Holds the details of one completed transaction as read-only values, with every field nullable so
 * any detail can be absent.
 */
package hussein.apps.talabaty.gpay.ui.paymentsuccess.model

/**
 * As a data class, equals, hashCode and copy cover all eleven fields.
 */
data class SuccessfulTransactionUi(
    val referenceNumber: String?,
    val serviceName: String?,
    val servicePrice: Double?,
    val serviceFee: Double?,
    val totalAmount: Double?,
    val customerName: String?,
    val serviceDescription: String?,
    val billMonths: String?,
    val mobileNumber: String?,
    val voucherCode: String?,
    val trxTime: String?
)
