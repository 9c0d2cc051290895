/*
 * Runs a Fawry payment request for an amount on the view-model scope and reports its progress
 * through fawryPayResponse as a Resource: LOADING first, then SUCCESS with the response data,
 * ERROR with the server message, or NETWORK_ERROR when the call throws.
 */
package com.galdalor.payment.presentation.fawry

import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.FawryPaymentResponse
import com.galdalor.payment.data.repo.WalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FawryPayViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val preferences: PreferencesUtils
) : BaseViewModel() {

    val fawryPayResponse = SingleLiveEvent<Resource<FawryPaymentResponse>>()
    fun fawryPay(amount: String) = viewModelScope.launch {
        fawryPayResponse.postValue(Resource(Status.LOADING, null, null))
        try {
            val rs = walletRepository.fawryPay(amount)
            // A null success flag counts as failure, so it falls to the ERROR branch.
            if (rs.success == true)
                fawryPayResponse.postValue(Resource(Status.SUCCESS, rs.data, null))
            else
                fawryPayResponse.postValue(Resource(Status.ERROR, null, rs.message))
        }catch (e: Exception){
            // Any exception, not only network ones, ends up here and carries no message.
            fawryPayResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
        }

    }

    var selectedAmount:String? = null
    val userLogId : Long get() = preferences.userLogId

}
