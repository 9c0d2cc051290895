/*
 * Sends every wallet and payment request through WalletRemoteDataSource on an injected coroutine
 * dispatcher. Each override wraps exactly one data-source call in withContext(ioDispatcher), so
 * callers resume on their own context once the call returns. Results come back as the data
 * source's ApiResponse with no mapping, caching or retry, and the class keeps no state between
 * calls.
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
import com.galdalor.payment.data.remote.WalletRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The dispatcher is a constructor parameter rather than a fixed one, so a test can inject its own
 * dispatcher and run these calls deterministically.
 */
class WalletRepositoryImpl @Inject constructor(
    private val walletRemoteDataSource: WalletRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : WalletRepository {

    /**
     * An exception thrown by the data source inside withContext is rethrown to the caller; nothing
     * here catches it or turns it into an ApiResponse.
     */
    override suspend fun getRecentPayments(userLogId: String): ApiResponse<RecentPaymentsResponse> =
        withContext(ioDispatcher) {
            walletRemoteDataSource.getRecentPayments(userLogId)
        }

    override suspend fun pointsRedemptionValidation(
        providerId: Int,
        mobileNumber: String,
        amount: String
    ): ApiResponse<PointsRedemptionResponse> =
        withContext(ioDispatcher) {
            walletRemoteDataSource.pointsRedemptionValidation(providerId, mobileNumber, amount)
        }

    /**
     * token and requestId are not produced by this class; they are forwarded exactly as given,
     * along with the pin.
     */
    override suspend fun pointsRedemptionConfirmation(
        providerId: Int,
        mobileNumber: String,
        pin: String,
        token: String,
        requestId: String
    ): ApiResponse<PointRedemptionConfirmation> =
        withContext(ioDispatcher) {
            walletRemoteDataSource.pointsRedemptionConfirmation(providerId, mobileNumber, pin, token, requestId)
        }

    override suspend fun getWalletNumbers(): ApiResponse<List<WalletNumber>> =
        withContext(ioDispatcher) {
            walletRemoteDataSource.getWalletNumbers()
        }

    /**
     * Amounts stay strings and reach the data source unparsed, so this layer checks no format or
     * range.
     */
    override suspend fun mobileWalletPay(mobileNumber: String, amount: String): ApiResponse<EWalletResponse> =
        withContext(ioDispatcher) {
            walletRemoteDataSource.mobileWalletPay(mobileNumber, amount)
        }

    override suspend fun installmentPay(providerId: Int, amount: String): ApiResponse<InstalmentResponse> =
        withContext(ioDispatcher) {
            walletRemoteDataSource.installmentPay(providerId, amount)
        }

    override suspend fun fawryPay(amount: String): ApiResponse<FawryPaymentResponse> =
        withContext(ioDispatcher) {
            walletRemoteDataSource.fawryPay(amount)
        }

    /**
     * The payload is typed Any, so callers get no typed result from a deletion.
     */
    override suspend fun deleteWalletNumber(mobileNumber: String): ApiResponse<Any> =
        withContext(ioDispatcher) {
            walletRemoteDataSource.deleteWalletNumber(mobileNumber)
        }

    /**
     * All five identifiers are Strings passed by position, so swapping two of them at a call site
     * compiles without error.
     */
    override suspend fun chargeWalletOnline(
        id: String,
        amount: String,
        profileId: String,
        orderId: String,
        transactionId: String
    ): ApiResponse<List<OnlinePaymentResponse>> =
        withContext(ioDispatcher) {
            walletRemoteDataSource.chargeWalletOnline(id, amount, profileId, orderId, transactionId)
        }
}
