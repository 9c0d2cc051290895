/*
 * Implements the remote data source by forwarding each call to the injected Retrofit interface.
 * Every method passes its argument on unchanged and wraps the suspending call in handleApi, which
 * yields an ApiResult of the matching response type.
 */
package hussein.apps.talabaty.gpay.data.remote

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.handleApi
import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServicesListResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody
import javax.inject.Inject

/**
 * The API interface comes in through the Inject constructor, so the dependency injection graph
 * supplies it.
 */
class GPayRemoteDataSourceImpl @Inject constructor(
    private val apiInterface: GPayApiInterface
) : GPayRemoteDataSource {

    override suspend fun getServicesList(): ApiResult<PaymentServicesListResponse> {
        return handleApi { apiInterface.getServicesList() }
    }

    override suspend fun getPaymentReceipt(paymentDetailsBody: PaymentDetailsBody?): ApiResult<PaymentReceiptResponse> {
        return handleApi { apiInterface.getPaymentReceipt(paymentDetailsBody) }
    }

    override suspend fun confirmPaymentTrx(paymentTrxConf: PaymentTrxConfBody?): ApiResult<PaymentTrxConfResponse> {
        return  handleApi { apiInterface.confirmPaymentTrx(paymentTrxConf) }
    }

    /**
     * The wallet ID reaches the endpoint unchanged and is sent as the wallet_id form field.
     */
    override suspend fun getBillPaymentDetails(walletId : String?): ApiResult<PaymentTrxConfResponse> {
        return  handleApi { apiInterface.getBillPaymentDetails(walletId) }
    }
}
