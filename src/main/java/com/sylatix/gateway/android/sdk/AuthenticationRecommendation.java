package com.sylatix.gateway.android.sdk;

/**
 * Outcome of an authentication: whether the payment may go on.
 */
public enum AuthenticationRecommendation {
    /**
     * Only this value lets the payment go on.
     */
    PROCEED,
    DO_NOT_PROCEED
}
