package com.galdalor.core.data.model

/**
 * Result of a remote call: either the body, which may be null, or the reason it failed.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T?) : ApiResult<T>()

    data class Error(val error: Errors) : ApiResult<Nothing>()

    /**
     * Runs action with the data only when this is a Success; returns this result unchanged.
     */
    fun whenSuccessful(action: (T?) -> Unit): ApiResult<T> {
        /**
         * Returning this lets the two calls chain, and exactly one of the two actions runs.
         */
        if (this is Success) action(data)
        return this
    }

    /**
     * Runs action with the error only when this is an Error; returns this result unchanged.
     */
    fun whenFailure(action: (Errors) -> Unit): ApiResult<T> {
        if (this is Error) action(error)
        return this
    }
}
