/*
 * Declares the suspending remote operations the app's data layer calls. Each one returns an
 * ApiResult, so callers branch on success or error rather than reading a bare response. Some
 * payloads are nullable, so even a successful result may carry no data.
 */
package com.galdalor.remote.data.repo

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.model.TomorrowOrders
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface RemoteRepository {
    suspend fun getTomorrowOrders(): ApiResult<TomorrowOrders?>
    suspend fun getFaqs(): ApiResult<FAQsResponse?>
    /**
     * This operation returns the whole ApiResponse envelope, while the others return their
     * response or model type directly.
     */
    suspend fun reportConversionData(data: Map<String, Any>): ApiResult<ApiResponse<Unit?>>
    suspend fun getSurveyQuestions(): ApiResult<SurveyQuestionsResponse?>
    suspend fun submitSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest): ApiResult<SurveyAnswersResponse?>
    /**
     * The name and the optional image arrive as prebuilt multipart pieces. The image is nullable,
     * so a suggestion can be sent with a name alone.
     */
    suspend fun sendProductSuggestion(
        name: RequestBody,
        image: MultipartBody.Part?
    ): ApiResult<ProductSuggestionResponse?>
}
