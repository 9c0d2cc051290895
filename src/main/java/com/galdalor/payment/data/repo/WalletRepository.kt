/*
 * Declares the wallet operations offered to the layers above the data source, with the same
 * argument lists and ApiResponse result types as WalletRemoteDataSource, so an implementation can
 * hand results through without conversion. Points redemption is split into a validation call and a
 * confirmation call that adds pin, token and requestId.
 */
package com.galdalor.payment.data.repo

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.payment.data.model.EWalletResponse
import com.galdalor.payment.data.model.FawryPaymentResponse
import com.galdalor.payment.data.model.InstalmentResponse
import com.galdalor.payment.data.model.OnlinePaymentResponse
import com.galdalor.payment.data.model.PointRedemptionConfirmation
import com.galdalor.payment.data.model.PointsRedemptionResponse
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.data.model.WalletNumber

interface WalletRepository {

    /**
     * The amount is a String, like every amount here, so number formatting is left to the caller.
     */
    suspend fun mobileWalletPay(mobileNumber: String, amount: String) : ApiResponse<EWalletResponse>

    suspend fun getRecentPayments(userLogId: String): ApiResponse<RecentPaymentsResponse>

    suspend fun pointsRedemptionValidation(
        providerId: Int,
        mobileNumber: String,
        amount: String
    ): ApiResponse<PointsRedemptionResponse>

    suspend fun  pointsRedemptionConfirmation(
        providerId: Int,
        mobileNumber: String,
        pin: String,
        token: String,
        requestId: String
    ): ApiResponse<PointRedemptionConfirmation>

    suspend fun getWalletNumbers(
    ): ApiResponse<List<WalletNumber>>

    suspend fun installmentPay(
        providerId: Int,
        amount: String
    ): ApiResponse<InstalmentResponse>

    suspend fun fawryPay(
        amount: String,
    ): ApiResponse<FawryPaymentResponse>

    /**
     * The result is ApiResponse<Any>, so callers get no typed payload and can rely only on
     * ApiResponse itself.
     */
    suspend fun deleteWalletNumber(
        mobileNumber: String,
    ): ApiResponse<Any>

    suspend fun chargeWalletOnline(
        id: String,
        amount: String,
        profileId: String,
        orderId: String, transactionId :String
    ): ApiResponse<List<OnlinePaymentResponse>>
}
