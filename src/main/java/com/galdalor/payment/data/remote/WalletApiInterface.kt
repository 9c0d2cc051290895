/*
 * Declares the Retrofit HTTP endpoints for wallet payments, points redemption, saved wallet
 * numbers and recent payments; Retrofit generates the implementation, and each suspend call
 * returns the decoded ApiResponse body. Most calls are form-encoded POSTs whose @Field strings are
 * the exact request keys, so renaming a Kotlin parameter changes nothing on the wire. Amounts
 * travel as strings, so the caller's formatting is sent unchanged.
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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface WalletApiInterface {
    @FormUrlEncoded
    @POST("mobileWalletPay")
    suspend fun mobileWalletPay(
        @Field("mobile_number") mobileNumber: String,
        @Field("amount") amount : String
    ): ApiResponse<EWalletResponse>

    /**
     * Not form-encoded and sends no body fields; the only input is the user-log-id request header.
     */
    @POST("recentPayments")
    suspend fun getRecentPayments(
        @Header("user-log-id") userLogId: String
    ): ApiResponse<RecentPaymentsResponse>

    @FormUrlEncoded

    @POST("pointsRedemptionVerification")
    suspend fun pointsRedemptionVerification (
        @Field("provider_id") providerId : Int,
        @Field("mobile_number") mobileNumber : String,
        @Field("amount") amount : String
    ): ApiResponse<PointsRedemptionResponse>

    /**
     * Sends the same provider_id and mobile_number keys as verification, plus pin, token and
     * request_id; nothing here links the two calls, so keeping the values consistent is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("confirmPointsRedemption")
    suspend fun pointsRedemptionConfirmation (
        @Field("provider_id") providerId : Int,
        @Field("mobile_number") mobileNumber : String,
        @Field("pin") pin : String,
        @Field("token") token : String,
        @Field("request_id") requestId : String
    ) : ApiResponse<PointRedemptionConfirmation>

    @GET("walletNumbers")
    suspend fun getWalletNumbers (
    ): ApiResponse<List<WalletNumber>>

    @FormUrlEncoded
    @POST("installmentPay")
    suspend fun installmentPay (
        @Field("provider_id") providerId: Int,
        @Field("amount") amount: String,
    ): ApiResponse<InstalmentResponse>

    @FormUrlEncoded
    @POST("chargeFawryPayment")
    suspend fun fawryPay (
        @Field("amount") amount: String,
    ): ApiResponse<FawryPaymentResponse>

    /**
     * The body is decoded as Any, so no response shape is promised.
     */
    @FormUrlEncoded
    @POST("deleteWalletNumber")
    suspend fun deleteWalletNumber (
        @Field("mobile_number") mobileNumber: String,
    ): ApiResponse<Any>

    /**
     * Keys mix snake_case profile_id with camelCase orderId and transactionId and must match the
     * server exactly; the response decodes as a list.
     */
    @FormUrlEncoded
    @POST("transaction")
    suspend fun chargeWalletOnline(
        @Field("id") id: String,
        @Field("amount") amount: String,
        @Field("profile_id") profileId: String,
        @Field("orderId") orderId: String,
        @Field("transactionId") transactionId :String
    ): ApiResponse<List<OnlinePaymentResponse>>
}
