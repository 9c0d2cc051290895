/*
 * Describes the remote source of loyalty data as suspend calls that match the HTTP endpoints.
 * Unlike the endpoints, each call returns its response wrapped in ApiResult instead of the bare
 * body.
 */
package hussein.apps.talabaty.points.data.remote

import com.galdalor.core.data.model.ApiResult
import hussein.apps.talabaty.points.data.model.ChallengeDetailsResponse
import hussein.apps.talabaty.points.data.model.ChallengesResponse
import hussein.apps.talabaty.points.data.model.PointsHistoryResponse
import hussein.apps.talabaty.points.data.model.PointsResponse
import hussein.apps.talabaty.points.data.model.RedemptionListResponse
import hussein.apps.talabaty.points.data.model.Response

interface PointsRemoteDataSource {
    suspend fun getPoints(): ApiResult<PointsResponse>
    suspend fun getPointsHistory(): ApiResult<PointsHistoryResponse>
    suspend fun getChallenges(): ApiResult<ChallengesResponse>
    suspend fun getChallengeDetails(challengeId: Int): ApiResult<ChallengeDetailsResponse>
    suspend fun getRedemptionList(): ApiResult<RedemptionListResponse>
    /**
     * The id is passed unchanged to the redeem endpoint's form field.
     */
    suspend fun redeemPoints(pointsRedemptionListId: Int): ApiResult<Response>
}
