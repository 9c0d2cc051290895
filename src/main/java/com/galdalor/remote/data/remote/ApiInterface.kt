/*
 * Declares the Retrofit endpoints for conversion reporting, FAQs, product suggestions, tomorrow's
 * orders and the survey. Each suspends until the response arrives, then returns the decoded body
 * or throws on an HTTP error status.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import com.galdalor.remote.data.model.responses.TomorrowOrderResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiInterface {

    /**
     * Each map entry becomes one form field, and its value is sent through toString.
     */
    @FormUrlEncoded
    @POST("reportConversionData")
    suspend fun reportConversionData(@FieldMap data: Map<String, Any>): ApiResponse<Unit>

    @GET("FAQ")
    suspend fun getFaqs(): FAQsResponse

    /**
     * The image part is optional: Retrofit skips a null part, so the request then carries only the
     * name.
     */
    @Multipart
    @POST("product-suggestions")
    suspend fun sendProductSuggestion(
        @Part("name") name: RequestBody,
        @Part image: MultipartBody.Part?
    ): ProductSuggestionResponse

    @GET("tomorrowOrders")
    suspend fun getTomorrowOrders(): TomorrowOrderResponse

    @GET("survey-questions")
    suspend fun getSurveyQuestions(): SurveyQuestionsResponse

    /**
     * The request object is serialized by the converter set on the Retrofit instance.
     */
    @POST("survey-answers")
    suspend fun submitSurveyAnswers(
        @Body surveyAnswersRequest: SurveyAnswersRequest
    ): SurveyAnswersResponse
}
