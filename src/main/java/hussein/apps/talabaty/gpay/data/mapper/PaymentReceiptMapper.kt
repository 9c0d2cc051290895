/*
 * Turns a transaction data record into a PaymentReceipt for display.
 */
package hussein.apps.talabaty.gpay.data.mapper

import com.galdalor.core.extentions.formatToServerDateTimeDefaults
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.responses.Data

/**
 * The total stays in cents, while price and fees become decimals: an amount of 1250 and a fee of
 * 50 give totalAmountCent 1300, servicePrice 12.5 and serviceFees 0.5.
 */
fun Data.toTrxReceipt(): PaymentReceipt {
    return PaymentReceipt(
        merchantId = this.merchantOrderId,
        totalAmountCent = this.serviceAmount.toInt() + this.serviceFee.toInt(),
        servicePrice = this.serviceAmount / 100.0,
        serviceFees = this.serviceFee / 100.0,
        serviceDescription = this.serviceDescription,
        customerName = this.customerInformation?.name,
        billMonths = this.bills?.joinToString(", ") {
            // Bill dates become comma-joined month names whenever bills exist, with no bill flag
            // checked.
            it.billDate?.formatToServerDateTimeDefaults(
                pattern = "yyyy-MM-dd'T'HH:mm:ss",
                newPattern = "MMMM"
            ).toString()

        }
    )
}
