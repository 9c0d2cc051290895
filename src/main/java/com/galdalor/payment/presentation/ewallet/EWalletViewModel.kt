/*
 * Turns three wallet actions into observable Resource results for the UI: listing saved wallet
 * numbers, paying from a mobile wallet number, and deleting a saved number. Each action launches a
 * coroutine in viewModelScope. It first posts LOADING, then calls WalletRepository. The
 * repository's success flag is mapped to SUCCESS with its data, or to ERROR with its message. A
 * thrown exception becomes NETWORK_ERROR. Each action has its own event stream, so a screen
 * observes them separately.
 */
package com.galdalor.payment.presentation.ewallet

import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.EWalletResponse
import com.galdalor.payment.data.model.WalletNumber
import com.galdalor.payment.data.repo.WalletRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class EWalletViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val preferences: PreferencesUtils
) : BaseViewModel() {

    val walletNumbersResponse = SingleLiveEvent<Resource<List<WalletNumber>>>()
    val mobileWalletPayResponse = SingleLiveEvent<Resource<EWalletResponse>>()
    val deleteNumberResponse = SingleLiveEvent<Resource<Any>>()
    /**
     * Reads preferences on every access instead of caching a value, so it reflects the current
     * stored userLogId.
     */
    val userLogId: Long get() = preferences.userLogId
    /**
     * Null until a caller assigns an amount.
     */
    var selectedAmount: String? = null

    /**
     * postValue is used so results can be published from whatever thread the coroutine resumes on.
     * The returned Job lets the caller cancel or join the request.
     */
    fun getWalletNumbers(): Job = viewModelScope.launch {
        walletNumbersResponse.postValue(Resource(Status.LOADING, null, null))
        try {
            walletRepository.getWalletNumbers().run {
                if (success) {
                    walletNumbersResponse.postValue(Resource(Status.SUCCESS, data, null))
                } else {
                    walletNumbersResponse.postValue(Resource(Status.ERROR, null, message))
                }
            }
        } catch (e: Exception) {
            // Any Exception thrown by the repository call, not only I/O failures, is reported here
            // as NETWORK_ERROR with no data and no message.
            walletNumbersResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
        }
    }

    /**
     * mobileNumber and amount are passed to the repository unchanged as strings, with no parsing
     * or validation here.
     */
    fun mobileWalletPay(mobileNumber: String, amount: String): Job = viewModelScope.launch {
        mobileWalletPayResponse.postValue(Resource(Status.LOADING, null, null))
        try {
            walletRepository.mobileWalletPay(
                mobileNumber = mobileNumber,
                amount = amount
            ).run {
                if (success) {
                    mobileWalletPayResponse.postValue(Resource(Status.SUCCESS, data, null))
                } else {
                    mobileWalletPayResponse.postValue(Resource(Status.ERROR, null, message))
                }
            }
        } catch (e: Exception) {
            mobileWalletPayResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
        }
    }

    /**
     * The result is typed Any because the repository's data is passed through without being
     * inspected.
     */
    fun deleteNumber(mobileNumber: String): Job = viewModelScope.launch {
        deleteNumberResponse.postValue(Resource(Status.LOADING, null, null))
        try {
            walletRepository.deleteWalletNumber(
                mobileNumber = mobileNumber
            ).run {
                if (success) {
                    deleteNumberResponse.postValue(Resource(Status.SUCCESS, data, null))
                } else {
                    deleteNumberResponse.postValue(Resource(Status.ERROR, null, message))
                }
            }
        } catch (e: Exception) {
            deleteNumberResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
        }
    }

}
