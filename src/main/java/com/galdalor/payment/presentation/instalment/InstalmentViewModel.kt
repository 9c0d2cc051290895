/*
 * Sends an instalment payment request for a provider id and amount on the view-model scope. It
 * publishes LOADING, then SUCCESS with the InstalmentResponse, ERROR with the server message, or
 * NETWORK_ERROR on any exception, through instalmentResponse. InstalmentFragment observes it to
 * drive its progress dialog and navigation.
 */
package com.galdalor.payment.presentation.instalment

import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.InstalmentResponse
import com.galdalor.payment.data.repo.WalletRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class InstalmentViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val preferences: PreferencesUtils
) : BaseViewModel() {

    val instalmentResponse = SingleLiveEvent<Resource<InstalmentResponse>>()
    fun installmentPay(providerId : Int, amount: String) = viewModelScope.launch {
        instalmentResponse.postValue(Resource(Status.LOADING, null, null))
        try {
            val rs = walletRepository.installmentPay(providerId,amount)
            // success must be exactly true; false or null both post ERROR.
            if (rs.success == true)
                instalmentResponse.postValue(Resource(Status.SUCCESS, rs.data, null))
            else
                instalmentResponse.postValue(Resource(Status.ERROR, null, rs.message))
        }catch (e: Exception){
            instalmentResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
        }

    }

    /**
     * InstalmentFragment writes this before each request; this class does not read it.
     */
    var selectedAmount:String? = null
    val userLogId : Long get() = preferences.userLogId

}
