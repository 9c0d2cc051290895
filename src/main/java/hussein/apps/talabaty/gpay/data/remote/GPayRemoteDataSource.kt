/*
 * Sets the contract the rest of the app uses for bill payment network calls. Each method mirrors
 * one GPayApiInterface endpoint but returns an ApiResult that wraps that endpoint's response, so
 * callers handle a result object rather than the raw body.
 */
package hussein.apps.talabaty.gpay.data.remote

import com.galdalor.core.data.model.ApiResult
import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServicesListResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody

interface GPayRemoteDataSource {

    suspend fun getServicesList(): ApiResult<PaymentServicesListResponse>
    suspend fun getPaymentReceipt(paymentDetailsBody: PaymentDetailsBody?): ApiResult<PaymentReceiptResponse>
    suspend fun confirmPaymentTrx(paymentTrxConf: PaymentTrxConfBody?): ApiResult<PaymentTrxConfResponse>
    suspend fun getBillPaymentDetails(walletId: String?): ApiResult<PaymentTrxConfResponse>

}
