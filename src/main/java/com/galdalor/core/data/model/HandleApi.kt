package com.galdalor.core.data.model

import com.google.gson.JsonParser
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Runs a Retrofit call and turns its outcome into an ApiResult instead of a thrown exception.
 * Cancellation is rethrown so the calling coroutine still stops.
 */
suspend fun <T> handleApi(call: suspend () -> T): ApiResult<T> {
    return try {
        ApiResult.Success(call())
    } catch (e: CancellationException) {
        // Must come before the general Exception branch, or a cancelled call would be turned into
        // a ServerError.
        throw e
    } catch (e: HttpException) {
        // An error status whose body carries a "message" is reported with that text; any other
        // error status is a plain server error.
        val message = errorMessage(e)
        if (message.isNullOrEmpty()) ApiResult.Error(Errors.ServerError)
        else ApiResult.Error(Errors.MessageError(message))
    } catch (e: IOException) {
        ApiResult.Error(Errors.NetworkError)
    } catch (e: Exception) {
        // For example a body Gson could not map onto the response model.
        e.printStackTrace()
        ApiResult.Error(Errors.ServerError)
    }
}

private fun errorMessage(e: HttpException): String? {
    return try {
        // string() consumes and closes the error body, so it can be read only once.
        val body = e.response()?.errorBody()?.string() ?: return null
        val json = JsonParser.parseString(body)
        if (!json.isJsonObject) return null
        val message = json.asJsonObject.get("message")
        // A message that is an object or array gives null; a number comes back as its text.
        if (message != null && message.isJsonPrimitive) message.asString else null
    } catch (ex: Exception) {
        null
    }
}
