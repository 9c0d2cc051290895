/*
 * Defines the data-layer contract over the three Retrofit interfaces. Each method keeps the
 * parameters of a matching endpoint and returns that endpoint's response type inside ApiResult, so
 * callers work with that wrapper rather than the bare body. Some names differ from the endpoint
 * names: getArea pairs with getAreas, getReminder with getOrderReminders, and createReminder's
 * selectedDays with specificDays.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import com.galdalor.remote.data.model.responses.TomorrowOrderResponse
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface RemoteDataSource {
    suspend fun reportConversionData(data: Map<String, Any>): ApiResult<ApiResponse<Unit>>
    suspend fun getFaqs(): ApiResult<FAQsResponse>
    /**
     * image may be null, matching the optional part in ApiInterface.
     */
    suspend fun sendProductSuggestion(
        name: RequestBody, image: MultipartBody.Part?
    ): ApiResult<ProductSuggestionResponse>

    suspend fun getTomorrowOrders(): ApiResult<TomorrowOrderResponse>
    suspend fun getSurveyQuestions(): ApiResult<SurveyQuestionsResponse>
    suspend fun submitSurveyAnswers(
        surveyAnswersRequest: SurveyAnswersRequest
    ): ApiResult<SurveyAnswersResponse>

    /**
     * compoundId may be null while compoundName may not, matching the form fields of
     * ChangeAddressApi.
     */
    suspend fun changeAddress(
        areaId: String,
        compoundId: String?,
        compoundName: String,
    ): ApiResult<ApiResponse<Any>>

    suspend fun getArea(): ApiResult<ApiResponse<List<AreaRemote>>>

    suspend fun getReminder(): ApiResult<ApiResponse<List<ReminderProfileRemote>>>

    suspend fun deleteReminder(id: String): ApiResult<ApiResponse<Any>>
    /**
     * selectedDays is nullable, like the specific_days[] field in ReminderApi.
     */
    suspend fun createReminder(
        time: String,
        repetitionType: String,
        selectedDays: List<Int>?
    ): ApiResult<ApiResponse<ReminderRemote>>

}
