/*
 * The four states a Resource reports, one per Resource factory.
 */
package com.galdalor.core.common.view

enum class Status {
    SUCCESS,
    ERROR,
    NETWORK_ERROR,
    LOADING
}
