/*
 * Backs the fast-charge dialog by reading saved fast-charge settings and sending an online wallet
 * charge. chargeWallet posts a LOADING state, then one of three results: SUCCESS with the response
 * data, ERROR with the server message, or NETWORK_ERROR when anything throws.
 */
package hussein.apps.talabaty.dialog.fastcharge

import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.local.PreferencesUtils
import com.galdalor.payment.data.model.OnlinePaymentResponse
import com.galdalor.payment.data.repo.WalletRepository
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FastChargeDialogViewModel @Inject constructor(
    private val preferencesUtils: PreferencesUtils,
    private val walletRepository: WalletRepository
) : BaseViewModel() {

    val onlinePaymentResponse = SingleLiveEvent<Resource<List<OnlinePaymentResponse>>>()

    fun getFastCharge(): FastChargeSettings? {
        // The value is read from preferences stored under this key, and callers must handle a null
        // result.
        return preferencesUtils.getObject("fast_charge_settings", FastChargeSettings::class.java)
    }

    fun chargeWallet(id: String, amount: String,profileId:String,orderId: String, transactionId:String): Job = viewModelScope.launch {
        // LOADING is posted before the repository call so the dialog can show progress while it
        // waits.
        onlinePaymentResponse.postValue(Resource(Status.LOADING, null, null))
        try {
            val res =
                walletRepository.chargeWalletOnline(id,amount,profileId, orderId, transactionId)
            // The inner try covers reading the response fields, so a failure there also becomes
            // NETWORK_ERROR.
            try {
                if (res.success) {
                    onlinePaymentResponse.postValue(Resource(Status.SUCCESS, res.data, null))
                } else {
                    onlinePaymentResponse.postValue(Resource(Status.ERROR, null, res.message))
                }
            } catch (e: Exception) {
                onlinePaymentResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
            }
        } catch (e: Exception) {
            // Any exception thrown by the repository call ends here and is reported with no data
            // and no message.
            onlinePaymentResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
        }
    }
}
