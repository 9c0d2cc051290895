package com.galdalor.core.data.model

/**
 * Why a Retrofit call wrapped by handleApi failed.
 */
sealed class Errors {

    /**
     * The request never got an answer: no connection, timeout or a broken stream.
     */
    object NetworkError : Errors()

    /**
     * The server answered with an error status but no readable message, or its body could not be
     * parsed.
     */
    object ServerError : Errors()

    /**
     * A failure the screen does not need to report.
     */
    object IgnoredError : Errors()

    /**
     * A failure that carries the server's own text, shown to the user as it is.
     */
    data class MessageError(val message: String) : Errors()
}
