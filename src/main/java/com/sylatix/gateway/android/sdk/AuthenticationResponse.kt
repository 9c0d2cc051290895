/*
 * Holds the outcome of an authentication attempt. Proceed and error change the recommendation in
 * place and return the same instance, so calls can be chained.
 */
package com.sylatix.gateway.android.sdk

data class AuthenticationResponse(
    var recommendation: AuthenticationRecommendation? = null,
    var authenticationPerformed: Boolean = false,
    var challengePerformed: Boolean = false,
    var error: Exception? = null
) {

    internal fun proceed(): AuthenticationResponse {
        recommendation = AuthenticationRecommendation.PROCEED
        return this
    }

    internal fun error(e: Exception) = apply {
        recommendation = AuthenticationRecommendation.DO_NOT_PROCEED
        error = e
    }
}
