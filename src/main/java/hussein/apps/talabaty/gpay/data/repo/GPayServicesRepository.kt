/*
 * Declares suspend operations for listing payment services, fetching a bill receipt, confirming a
 * transaction and fetching bill payment details, each returning its outcome as an ApiResult.
 */
package hussein.apps.talabaty.gpay.data.repo

import com.galdalor.core.data.model.ApiResult
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentServiceList
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation

interface  GPayServicesRepository {

    suspend fun getServicesList() : ApiResult<PaymentServiceList>

    suspend fun getPaymentReceipt(serviceId : String?, billReference : String?,amountCents : String?, donationAmount : String?) : ApiResult<PaymentReceipt>

    /**
     * Unlike the receipt call, both identifiers here are non-null.
     */
    suspend fun confirmPaymentTrx(serviceId : String,  merchantId : String) : ApiResult<TrxConfirmation>

    suspend fun getBillPaymentDetails(walletId: String) : ApiResult<TrxConfirmation>
}
