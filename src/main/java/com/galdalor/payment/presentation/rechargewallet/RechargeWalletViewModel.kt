/*
 * Loads the user's recent wallet payments from WalletRepository and publishes each stage as a
 * Resource on a single-shot live event that the fragment observes. Each call first posts LOADING.
 * It then posts SUCCESS with the data, ERROR with the server message when the response reports
 * failure, or NETWORK_ERROR when the request throws.
 */
package com.galdalor.payment.presentation.rechargewallet

import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.data.repo.WalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class RechargeWalletViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val prefs: PreferencesUtils,
) :
    BaseViewModel() {

    /**
     * Taken from preferences once, when the view model is created.
     */
    val blockPayment = prefs.blockPayment

    val recentPaymentsResponse = SingleLiveEvent<Resource<RecentPaymentsResponse>>()

    fun getRecentPayments() = viewModelScope.launch {
        recentPaymentsResponse.postValue(Resource(Status.LOADING, null, null))
        try {
            // Sends the user id from preferences to the repository as a string.
            val response = walletRepository.getRecentPayments(prefs.userLogId.toString())
            if (response.success) {
                recentPaymentsResponse.postValue(Resource(Status.SUCCESS, response.data, null))

            } else {
                recentPaymentsResponse.postValue(
                    Resource(
                        Status.ERROR,
                        null,
                        response.message
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception, not only a connectivity failure, is reported as NETWORK_ERROR with no
            // message.
            recentPaymentsResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
        }
    }


}
