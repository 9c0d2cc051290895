/*
 * Wraps RemoteDataSource and turns each call's outcome into an application-level result by
 * checking a flag in the server's own response body. Every method follows one pattern: an Error
 * from the data source passes through unchanged. A Success whose body has the flag set to true
 * stays a Success. Anything else, including a null body, becomes an Errors.MessageError carrying
 * the server's message. Only getTomorrowOrders reshapes its payload, mapping the nested order data
 * through toTomorrowOrders. The class holds no state besides the injected data source, so its
 * methods need no particular call order.
 */
package com.galdalor.remote.data.repo

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.mapper.toTomorrowOrders
import com.galdalor.remote.data.model.TomorrowOrders
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import com.galdalor.remote.data.remote.RemoteDataSource
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RemoteRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : RemoteRepository {
    override suspend fun getTomorrowOrders(): ApiResult<TomorrowOrders?> {
        return remoteDataSource.getTomorrowOrders().let {
            when (it) {
                is ApiResult.Error -> {
                    // Errors from the data source are returned untouched, keeping whatever error
                    // value it produced.
                    it
                }

                is ApiResult.Success -> {
                    val data = it.data
                    // Comparing the nullable status with true sends a null body, a null status and
                    // a false status all to the error branch.
                    if (data?.status == true) {
                        val mappedData =
                            data.tomorrowOrderData?.let { response -> response.toTomorrowOrders() }
                        ApiResult.Success(mappedData)
                    } else {
                        // When the body is null, or has no message, the error is built with an
                        // empty message instead of failing.
                        ApiResult.Error(Errors.MessageError(data?.message ?: ""))
                    }
                }
            }
        }
    }
    override suspend fun getFaqs(): ApiResult<FAQsResponse?> {
        return remoteDataSource.getFaqs().let {
            when (it) {
                is ApiResult.Error -> {
                    it
                }

                is ApiResult.Success -> {
                    val data = it.data
                    if (data?.status == true) {
                        // The response object is returned as is, status and message included, with
                        // no mapping.
                        ApiResult.Success(data)
                    } else {
                        ApiResult.Error(Errors.MessageError(data?.message ?: ""))
                    }
                }
            }
        }
    }

    /**
     * This method checks the success field rather than status, and on success returns the whole
     * ApiResponse rather than its data.
     */
    override suspend fun reportConversionData(data: Map<String, Any>): ApiResult<ApiResponse<Unit?>> {
        return remoteDataSource.reportConversionData(data).let {
            when (it) {
                is ApiResult.Error -> it
                is ApiResult.Success -> {
                    val response = it.data
                    if (response?.success == true) {
                        ApiResult.Success(response)
                    } else {
                        // A false or missing success flag becomes a MessageError, so callers never
                        // see a Success whose body reports failure.
                        ApiResult.Error(Errors.MessageError(response?.message ?: ""))
                    }
                }
            }
        }
    }

    override suspend fun getSurveyQuestions(): ApiResult<SurveyQuestionsResponse?> {
        return remoteDataSource.getSurveyQuestions().let {
            when (it) {
                is ApiResult.Error -> it
                is ApiResult.Success -> {
                    val data = it.data
                    // The status check applies here as it does for FAQs. A body with status true
                    // but no question content still counts as a success.
                    if (data?.status == true) {
                        ApiResult.Success(data)
                    } else {
                        ApiResult.Error(Errors.MessageError(data?.message ?: ""))
                    }
                }
            }
        }
    }

    override suspend fun submitSurveyAnswers(surveyAnswersRequest: SurveyAnswersRequest): ApiResult<SurveyAnswersResponse?> {
        return remoteDataSource.submitSurveyAnswers(surveyAnswersRequest).let {
            when (it) {
                is ApiResult.Error -> {
                    it
                }

                is ApiResult.Success -> {
                    val data = it.data
                    // A submission counts as accepted only when the response body's status is
                    // true. Otherwise the server's message becomes the error.
                    if (data?.status == true) {
                        ApiResult.Success(data)
                    } else {
                        ApiResult.Error(Errors.MessageError(data?.message ?: ""))
                    }
                }
            }
        }
    }

    override suspend fun sendProductSuggestion(
        name: RequestBody,
        image: MultipartBody.Part?
    ): ApiResult<ProductSuggestionResponse?> {
        // The multipart parts go straight to the data source. This layer only inspects the reply.
        return remoteDataSource.sendProductSuggestion(name, image).let {
            when (it) {
                is ApiResult.Error -> {
                    it
                }

                is ApiResult.Success -> {
                    val data = it.data
                    // The status check works like the other methods, so a null response body also
                    // ends in a MessageError.
                    if (data?.status == true) {
                        ApiResult.Success(data)
                    } else {
                        ApiResult.Error(Errors.MessageError(data?.message ?: ""))
                    }
                }
            }
        }
    }

}
