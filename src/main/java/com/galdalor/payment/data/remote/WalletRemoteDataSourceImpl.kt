/*
 * Forwards every wallet call to the injected Retrofit interface without caching, retrying or
 * catching errors. The only state is the WalletApiInterface reference supplied through the
 * constructor. Because the Retrofit calls are suspend functions returning the body directly, an
 * HTTP error status or network failure surfaces as an exception that passes straight through these
 * methods to the caller.
 */
package com.galdalor.payment.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.payment.data.model.EWalletResponse
import com.galdalor.payment.data.model.FawryPaymentResponse
import com.galdalor.payment.data.model.InstalmentResponse
import com.galdalor.payment.data.model.OnlinePaymentResponse
import com.galdalor.payment.data.model.PointRedemptionConfirmation
import com.galdalor.payment.data.model.PointsRedemptionResponse
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.data.model.WalletNumber
import javax.inject.Inject

class WalletRemoteDataSourceImpl @Inject constructor(private val walletApiInterface: WalletApiInterface) :
    WalletRemoteDataSource {

    override suspend fun getRecentPayments(userLogId: String): ApiResponse<RecentPaymentsResponse> {
        return walletApiInterface.getRecentPayments(userLogId)
    }

    override suspend fun pointsRedemptionValidation(
        providerId: Int,
        mobileNumber: String,
        amount: String
    ): ApiResponse<PointsRedemptionResponse> {
        // Maps the validation name onto the verification endpoint; providerId, mobileNumber and
        // amount reach provider_id, mobile_number and amount by position.
        return walletApiInterface.pointsRedemptionVerification(providerId, mobileNumber, amount)
    }

    override suspend fun pointsRedemptionConfirmation(
        providerId: Int,
        mobileNumber: String,
        pin: String,
        token: String,
        requestId: String
    ): ApiResponse<PointRedemptionConfirmation>  {
        // pin, token and requestId are all Strings, so this positional order alone keeps each on
        // its correct form key.
        return walletApiInterface.pointsRedemptionConfirmation(providerId, mobileNumber, pin, token, requestId)
    }

    override suspend fun getWalletNumbers(): ApiResponse<List<WalletNumber>> {
        return walletApiInterface.getWalletNumbers()
    }

    override suspend fun mobileWalletPay(mobileNumber: String, amount: String): ApiResponse<EWalletResponse> {
        return walletApiInterface.mobileWalletPay(mobileNumber,amount)
    }

    override suspend fun installmentPay(providerId: Int, amount: String): ApiResponse<InstalmentResponse> {
        return walletApiInterface.installmentPay(providerId,amount)
    }

    override suspend fun fawryPay(amount: String): ApiResponse<FawryPaymentResponse> {
        return walletApiInterface.fawryPay(amount)
    }

    override suspend fun deleteWalletNumber(mobileNumber: String): ApiResponse<Any> {
        return walletApiInterface.deleteWalletNumber(mobileNumber)
    }

    override suspend fun chargeWalletOnline(
        id: String,
        amount: String,
        profileId: String,
        orderId: String,
        transactionId :String
    ): ApiResponse<List<OnlinePaymentResponse>> {
        // Five String arguments forwarded by position; swapping orderId and transactionId would
        // compile and send each value under the other key.
        return walletApiInterface.chargeWalletOnline(id,amount,profileId,orderId,transactionId)
    }


}
