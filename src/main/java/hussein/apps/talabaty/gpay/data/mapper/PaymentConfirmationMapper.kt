/*
 * Builds a TrxConfirmation from a transaction confirmation response, reading every field
 * null-safely through its data and recharge data. Amounts are divided by 100, and bill months are
 * filled in only for bill transactions.
 */
package hussein.apps.talabaty.gpay.data.mapper

import com.galdalor.core.common.plus
import com.galdalor.core.extentions.formatToServerDateTimeDefaults
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse

/**
 * The total adds the service amount and the fee before dividing, so 1500 plus 100 gives 1600 and
 * then 16.
 */
fun PaymentTrxConfResponse.toPaymentTrxConfirmation(): TrxConfirmation {
    return TrxConfirmation(
        refId = this.data?.id,
        serviceName = this.data?.rechargeData?.serviceName,
        serviceDescription = this.data?.rechargeData?.serviceDescription,
        voucherCode = this.data?.rechargeData?.voucherCode,
        dateString = this.data?.createdAt,
        billAmount = this.data?.rechargeData?.serviceAmount?.div(100),
        serviceFee = this.data?.rechargeData?.serviceFee?.div(100),
        totalAmount = (this.data?.rechargeData?.serviceAmount + this.data?.rechargeData?.serviceFee)?.div(
            100
        ),
        mobileNumber = this.data?.rechargeData?.mobileNumber,
        billMonths = if (this.data?.isBill == true)
            this.data.rechargeData?.bills?.joinToString(", ") {
                // Each bill date is reformatted from the server timestamp pattern to its month
                // name, and the names are joined with commas, as in "January, February".
                it.billDate?.formatToServerDateTimeDefaults(
                    pattern = "yyyy-MM-dd'T'HH:mm:ss",
                    newPattern = "MMMM"
                ).toString()
            } else null,
        customerName = this.data?.rechargeData?.customerInformation?.name
    )
}
