/*
 * Implements the remote source by forwarding each call to the matching Retrofit endpoint and
 * passing that call as a lambda to handleApi, which returns the ApiResult. Callers therefore get
 * one result type for every endpoint. The API interface is supplied from outside, not built here.
 */
package hussein.apps.talabaty.points.data.remote

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.handleApi
import hussein.apps.talabaty.points.data.model.ChallengeDetailsResponse
import hussein.apps.talabaty.points.data.model.ChallengesResponse
import hussein.apps.talabaty.points.data.model.PointsHistoryResponse
import hussein.apps.talabaty.points.data.model.PointsResponse
import hussein.apps.talabaty.points.data.model.RedemptionListResponse
import hussein.apps.talabaty.points.data.model.Response
import javax.inject.Inject

/**
 * The constructor is marked Inject so that a dependency injection graph can provide
 * PointsApiInterface.
 */
class PointsRemoteDataSourceImpl @Inject constructor(
    private val apiInterface: PointsApiInterface
) : PointsRemoteDataSource {

    override suspend fun getPoints(): ApiResult<PointsResponse> =
        handleApi { apiInterface.getPoints() }

    override suspend fun getPointsHistory(): ApiResult<PointsHistoryResponse> =
        handleApi { apiInterface.getPointsHistory() }

    override suspend fun getChallenges(): ApiResult<ChallengesResponse> =
        handleApi { apiInterface.getChallenges() }

    /**
     * challengeId is not checked here, and any Int goes into the URL path as given.
     */
    override suspend fun getChallengeDetails(challengeId: Int): ApiResult<ChallengeDetailsResponse> =
        handleApi { apiInterface.getChallengeDetails(challengeId) }

    override suspend fun getRedemptionList(): ApiResult<RedemptionListResponse> =
        handleApi { apiInterface.getRedemptionList() }

    override suspend fun redeemPoints(pointsRedemptionListId: Int): ApiResult<Response> =
        handleApi { apiInterface.redeemPoints(pointsRedemptionListId) }
}
