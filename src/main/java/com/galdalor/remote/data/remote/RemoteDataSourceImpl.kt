/*
 * Implements RemoteDataSource by forwarding each request to one of three injected API objects and
 * wrapping the call in handleApi, whose ApiResult is returned to the caller. General order, FAQ,
 * survey, product-suggestion and conversion calls go to apiInterface, reminder calls to
 * reminderApi, and area and address calls to changeAddressApi. No state is kept beyond those
 * injected references, so the methods can be called in any order.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.handleApi
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import com.galdalor.remote.data.model.responses.TomorrowOrderResponse
import com.galdalor.remote.data.model.responses.changeaddress.AreaRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The only fields are the three constructor-injected API objects, and every method below reads
 * just one of them.
 */
class RemoteDataSourceImpl @Inject constructor(
    private val apiInterface: ApiInterface,
    private val reminderApi: ReminderApi,
    private val changeAddressApi: ChangeAddressApi,
) : RemoteDataSource {

    override suspend fun getTomorrowOrders(): ApiResult<TomorrowOrderResponse> =
        handleApi { apiInterface.getTomorrowOrders() }

    override suspend fun getFaqs(): ApiResult<FAQsResponse> =
        handleApi { apiInterface.getFaqs() }

    override suspend fun getSurveyQuestions(): ApiResult<SurveyQuestionsResponse> =
        handleApi { apiInterface.getSurveyQuestions() }

    override suspend fun submitSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest): ApiResult<SurveyAnswersResponse> =
        handleApi { apiInterface.submitSurveyAnswers(surveyAnswersRequest) }

    // Reminder APIs
    override suspend fun getReminder(): ApiResult<ApiResponse<List<ReminderProfileRemote>>> =
        handleApi { reminderApi.getOrderReminders() }

    /**
     * The arguments are passed through unchanged, including a null selectedDays, so any checking
     * of time, repetitionType or days lies beyond this method.
     */
    override suspend fun createReminder(
        time: String,
        repetitionType: String,
        selectedDays: List<Int>?
    ): ApiResult<ApiResponse<ReminderRemote>> =
        handleApi { reminderApi.createReminder(time, repetitionType, selectedDays) }

    /**
     * The payload is typed as Any, so callers get only the ApiResult wrapper and no typed body to
     * read.
     */
    override suspend fun deleteReminder(id: String): ApiResult<ApiResponse<Any>> =
        handleApi { reminderApi.deleteReminder(id) }

    // Change Address APIs
    override suspend fun getArea(): ApiResult<ApiResponse<List<AreaRemote>>> =
        handleApi { changeAddressApi.getAreas() }

    /**
     * compoundId may be null while compoundName is required, and both are handed to
     * changeAddressApi exactly as given.
     */
    override suspend fun changeAddress(
        areaId: String,
        compoundId: String?,
        compoundName: String
    ): ApiResult<ApiResponse<Any>> =
        handleApi {
            changeAddressApi.changeAddress(areaId, compoundId, compoundName)
        }

    /**
     * The image part is optional, so a suggestion can be sent with only its name body.
     */
    override suspend fun sendProductSuggestion(
        name: RequestBody,
        image: MultipartBody.Part?
    ): ApiResult<ProductSuggestionResponse> =
        handleApi { apiInterface.sendProductSuggestion(name, image) }

    override suspend fun reportConversionData(data: Map<String, @JvmSuppressWildcards Any>): ApiResult<ApiResponse<Unit>> =
        handleApi { apiInterface.reportConversionData(data) }

}
