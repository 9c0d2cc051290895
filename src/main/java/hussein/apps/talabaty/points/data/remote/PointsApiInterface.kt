/*
 * Declares the HTTP endpoints of the loyalty program for Retrofit: five GET reads and one
 * form-encoded POST that redeems points. Each is a suspend call that returns the parsed response
 * body.
 */
package hussein.apps.talabaty.points.data.remote

import hussein.apps.talabaty.points.data.model.ChallengeDetailsResponse
import hussein.apps.talabaty.points.data.model.ChallengesResponse
import hussein.apps.talabaty.points.data.model.PointsHistoryResponse
import hussein.apps.talabaty.points.data.model.PointsResponse
import hussein.apps.talabaty.points.data.model.RedemptionListResponse
import hussein.apps.talabaty.points.data.model.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PointsApiInterface {

    @GET("loyaltyProgram/points")
    suspend fun getPoints(): PointsResponse

    @GET("loyaltyProgram/history")
    suspend fun getPointsHistory(): PointsHistoryResponse

    @GET("loyaltyProgram/challenges")
    suspend fun getChallenges(): ChallengesResponse

    /**
     * Retrofit puts challengeId into the {id} segment, so an id of 7 requests
     * loyaltyProgram/challenge/7.
     */
    @GET("loyaltyProgram/challenge/{id}")
    suspend fun getChallengeDetails(@Path("id") challengeId: Int): ChallengeDetailsResponse

    @GET("loyaltyProgram/redemptionList")
    suspend fun getRedemptionList(): RedemptionListResponse

    /**
     * FormUrlEncoded is required for the Field parameter, and the id is sent in the body as the
     * points_redemption_list_id form field.
     */
    @FormUrlEncoded
    @POST("loyaltyProgram/redeem")
    suspend fun redeemPoints(@Field("points_redemption_list_id") pointsRedemptionListId: Int): Response
}
