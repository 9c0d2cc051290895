/*
 * Process-wide mutable values that RetrofitFactory reads into request headers on each call.
 */
package com.galdalor.core.common

object SharedVariables {

    @JvmField
    var baseUrl = ""

    @JvmField
    var apiVersion = "18"

    @JvmField
    var profileId = "0"

    @JvmField
    var userLogId = "0"

    @JvmField
    var language = "en"

    @JvmField
    var authToken = ""
}
