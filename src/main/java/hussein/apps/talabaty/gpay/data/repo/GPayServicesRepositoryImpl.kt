/*
 * Turns remote data source responses into payment domain models. Each method makes one remote call
 * and passes an Error result through unchanged. On Success, the services list is mapped directly.
 * The other three calls first check the response's status flag, and a false or missing status
 * becomes a MessageError carrying the server's message.
 */
package hussein.apps.talabaty.gpay.data.repo

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import hussein.apps.talabaty.gpay.data.mapper.toPaymentBanner
import hussein.apps.talabaty.gpay.data.mapper.toPaymentCategory
import hussein.apps.talabaty.gpay.data.mapper.toPaymentStatus
import hussein.apps.talabaty.gpay.data.mapper.toPaymentTrxConfirmation
import hussein.apps.talabaty.gpay.data.mapper.toTrxReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentServiceList
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource
import javax.inject.Inject

class GPayServicesRepositoryImpl @Inject constructor(private val gPayRemoteDataSource: GPayRemoteDataSource) : GPayServicesRepository{

    override suspend fun getServicesList(): ApiResult<PaymentServiceList> {

        // No status check happens here. A null at any level of res.data.data leaves that field of
        // PaymentServiceList null, so the result is still a Success.
        return when(val res = gPayRemoteDataSource.getServicesList()) {
            is ApiResult.Error ->  res
            is ApiResult.Success ->  ApiResult.Success(PaymentServiceList(
                servicesStatus  = res.data?.data?.status?.toPaymentStatus() ,
                paymentBanners = res.data?.data?.banners?.map { it.toPaymentBanner() },
                paymentCategorys = res.data?.data?.categories?.map { it.toPaymentCategory() },
            ))
        }

    }

    override suspend fun getPaymentReceipt( serviceId : String?, billReference : String?,amountCents : String?, donationAmount : String?): ApiResult<PaymentReceipt> {
        // donationAmount is sent in the referenceNum2 field. All four values are forwarded as
        // given, nulls included.
        val paymentData = PaymentDetailsBody(serviceId = serviceId, referenceNum = billReference, amountCents = amountCents, referenceNum2 = donationAmount)
        return when (val res = gPayRemoteDataSource.getPaymentReceipt(paymentData)){
            is ApiResult.Error ->  res
            is ApiResult.Success -> handlePaymentReceiptSuccess(res)
        }
    }

    private fun handlePaymentReceiptSuccess(res: ApiResult.Success<PaymentReceiptResponse>): ApiResult<PaymentReceipt> {
        // Using == true treats a null body or a null status as failure, not just an explicit
        // false.
        return if (res.data?.status == true) {
            // Only the inner data is mapped. If it is null, the result is a Success holding null
            // data.
            ApiResult.Success(data = res.data?.data?.toTrxReceipt())
        } else {
            // A missing server message falls back to an empty message string, so the error is
            // still produced.
            ApiResult.Error(Errors.MessageError(res.data?.message ?: ""))
        }
    }

    override suspend fun confirmPaymentTrx(serviceId : String,  merchantId : String): ApiResult<TrxConfirmation> {
        val paymentTrxData = PaymentTrxConfBody(serviceId, merchantId)
        return when (val res = gPayRemoteDataSource.confirmPaymentTrx(paymentTrxData)){
            is ApiResult.Error ->  res
            is ApiResult.Success -> handlePaymentConfirmationSuccess(res)
        }
    }

    private fun handlePaymentConfirmationSuccess(res: ApiResult.Success<PaymentTrxConfResponse>): ApiResult<TrxConfirmation> {
        return if (res.data?.status == true) {
            // The whole response object is mapped, not an inner data field as in the receipt path.
            // A null body cannot reach here because the status check above would have failed.
            ApiResult.Success(data = res.data?.let { it.toPaymentTrxConfirmation() })
        } else {
            ApiResult.Error(Errors.MessageError(res.data?.message ?: ""))
        }
    }

    /**
     * Applies the same status check and mapping as handlePaymentConfirmationSuccess, written
     * inline here. Only the remote call differs.
     */
    override suspend fun getBillPaymentDetails(walletId : String): ApiResult<TrxConfirmation>{
        return when (val res = gPayRemoteDataSource.getBillPaymentDetails(walletId)){
            is ApiResult.Error ->  res
            is ApiResult.Success -> {
                if (res.data?.status == true) {
                    ApiResult.Success(data = res.data?.let { it.toPaymentTrxConfirmation() })
                } else {
                    ApiResult.Error(Errors.MessageError(res.data?.message ?: ""))
                }
            }
        }

    }
}
