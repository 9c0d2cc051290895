/*
 * Defines the remote wallet operations one level above the Retrofit interface, so callers depend
 * on this contract rather than on HTTP annotations. Each method matches a WalletApiInterface
 * endpoint with the same arguments and the same ApiResponse type, so no mapping happens at this
 * layer.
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

interface WalletRemoteDataSource {

    suspend fun getRecentPayments(userLogId: String) : ApiResponse<RecentPaymentsResponse>

    /**
     * Backed by the pointsRedemptionVerification endpoint; the name differs but the arguments and
     * result are the same.
     */
    suspend fun pointsRedemptionValidation(
        providerId: Int,
        mobileNumber: String,
        amount: String
    ): ApiResponse<PointsRedemptionResponse>

    suspend fun pointsRedemptionConfirmation(
        providerId: Int,
        mobileNumber: String,
        pin: String,
        token: String,
        requestId: String
    ): ApiResponse<PointRedemptionConfirmation>

    suspend fun getWalletNumbers(
    ): ApiResponse<List<WalletNumber>>

    suspend fun mobileWalletPay(
        mobileNumber: String,
        amount: String
    ): ApiResponse<EWalletResponse>

    suspend fun installmentPay(
        providerId: Int,
        amount: String,
    ): ApiResponse<InstalmentResponse>

    suspend fun fawryPay(
        amount: String,
    ): ApiResponse<FawryPaymentResponse>

    suspend fun deleteWalletNumber(
        mobileNumber: String,
    ): ApiResponse<Any>

    /**
     * All five arguments are Strings, so implementations must pass them in this order; a swap
     * would still compile.
     */
    suspend fun chargeWalletOnline(
        id: String,
        amount: String,
        profileId: String,
        orderId: String,
        transactionId :String
    ): ApiResponse<List<OnlinePaymentResponse>>
}
