/*
 * Runs a two-step points redemption (validation, then confirmation) by calling WalletRepository
 * from viewModelScope and publishing each step's state to its own SingleLiveEvent. Each call first
 * posts LOADING, then one final Resource: SUCCESS with the data, ERROR with the server message, or
 * NETWORK_ERROR when the call throws. The user log id is read through from PreferencesUtils, and
 * selectedAmount is a plain field callers keep on the view model.
 */
package com.galdalor.payment.presentation.pointsredemption

import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.PointRedemptionConfirmation
import com.galdalor.payment.data.model.PointsRedemptionResponse
import com.galdalor.payment.data.repo.WalletRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class PointsRedemptionViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val preferences: PreferencesUtils,
) :
    BaseViewModel() {

    /**
     * Nothing in this class reads or writes this; it stays null until a caller sets it.
     */
    var selectedAmount:String?=null

    /**
     * This is a getter, so preferences is read again on every access rather than cached.
     */
    val userLogId: Long get() = preferences.userLogId

    val pointsRedemptionResponse = SingleLiveEvent<Resource<PointsRedemptionResponse>>()
    /**
     * postValue is used because it is safe to call from any thread, and the event lets one
     * observer handle each result once.
     */
    fun pointsRedemptionValidation(providerId: Int, mobileNumber: String, amount: String): Job =
        viewModelScope.launch {
            pointsRedemptionResponse.postValue(Resource(Status.LOADING, null, null))
            try {
                val result = walletRepository.pointsRedemptionValidation(providerId, mobileNumber, amount)
                if (result.success) {
                    pointsRedemptionResponse.postValue(Resource(Status.SUCCESS, result.data, null))
                } else {
                    // A failed business response keeps the server message and drops any data, so
                    // observers show result.message for ERROR.
                    pointsRedemptionResponse.postValue(Resource(Status.ERROR, null, result.message))
                }
            } catch (e: Exception) {
                // Any exception from the repository ends as NETWORK_ERROR with no message, so
                // ERROR only ever carries server-reported failures.
                pointsRedemptionResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
            }
        }


    /**
     * Kept apart from pointsRedemptionResponse so observers of one step never see the LOADING or
     * results of the other.
     */
    val pointsRedemptionConfirmationResponse = SingleLiveEvent<Resource<PointRedemptionConfirmation>>()
    fun pointsRedemptionConfirmation(providerId: Int,mobileNumber: String,pin: String,token:String,requestId:String): Job =
        viewModelScope.launch {
            pointsRedemptionConfirmationResponse.postValue(Resource(Status.LOADING, null, null))
            try {
                val result = walletRepository.pointsRedemptionConfirmation(providerId, mobileNumber, pin, token, requestId)
                if (result.success) {
                    pointsRedemptionConfirmationResponse.postValue(Resource(Status.SUCCESS, result.data, null))
                } else {
                    pointsRedemptionConfirmationResponse.postValue(Resource(Status.ERROR, null, result.message))
                }
            } catch (e: Exception) {
                pointsRedemptionConfirmationResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
            }
        }

}
