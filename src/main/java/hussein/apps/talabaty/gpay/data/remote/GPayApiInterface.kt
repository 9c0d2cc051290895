/*
 * Declares the Retrofit endpoints for bill payments: listing services, fetching payment details
 * for a wallet, inquiring a bill and confirming the transaction. Each function suspends, so
 * Retrofit runs the request and hands back the parsed response body directly.
 */
package hussein.apps.talabaty.gpay.data.remote

import hussein.apps.talabaty.gpay.data.model.responses.PaymentReceiptResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentServicesListResponse
import hussein.apps.talabaty.gpay.data.model.responses.PaymentTrxConfResponse
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentDetailsBody
import hussein.apps.talabaty.gpay.data.model.resuests.PaymentTrxConfBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface GPayApiInterface {

    @GET("paymob/billServicesList")
    suspend fun getServicesList(): PaymentServicesListResponse

    /**
     * Form encoding is needed here because the wallet ID is sent as a form field, while the other
     * two POST calls send JSON bodies.
     */
    @FormUrlEncoded
    @POST("paymob/billPaymentDetails")
    suspend fun getBillPaymentDetails(
        @Field("wallet_id") walletId: String?
    ): PaymentTrxConfResponse

    @POST("paymob/billInquiry")
    suspend fun getPaymentReceipt(
        @Body paymentDetailsBody: PaymentDetailsBody?
    ): PaymentReceiptResponse

    /**
     * Returns the same response type as the payment details call.
     */
    @POST("paymob/billConfirmation")
    suspend fun confirmPaymentTrx(
        @Body trxConfirmationBody: PaymentTrxConfBody?
    ): PaymentTrxConfResponse
}
