/*
 * Fetches payment details for a wallet id through the payment repository on the injected
 * dispatcher and reports progress as a Resource stream. Each call posts loading, then maps the
 * result to success, NETWORK_ERROR or ERROR, and a success is also kept in paymentDetails for
 * later reads.
 */
package hussein.apps.talabaty.Fragments.Wallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class WalletDayDetailsViewModel @Inject constructor(
    private val gPayServicesRepository: GPayServicesRepository,
    private val ioDispatcher: CoroutineDispatcher,
    ) : BaseViewModel(){

     var paymentDetails : TrxConfirmation ?= null

     /**
      * Builds a new LiveData on each call, so callers must observe the returned instance, and
      * repeated calls start independent requests.
      */
     fun loadPaymentDetails(walletId : String) : LiveData<Resource<TrxConfirmation>>{
          val data = MutableLiveData<Resource<TrxConfirmation>>()
          viewModelScope.launch(ioDispatcher) {
               // postValue is needed because this runs on ioDispatcher, off the main thread.
               data.postValue(Resource.loading(null))
               val result = gPayServicesRepository.getBillPaymentDetails(walletId)
               when (result) {
                    is ApiResult.Error -> {
                         // ServerError and IgnoredError both become a plain ERROR with no message,
                         // and only MessageError passes its text on.
                         when (val error = result.error) {
                              is Errors.NetworkError -> {
                                   data.postValue(Resource(Status.NETWORK_ERROR, null, null))
                              }
                              is Errors.ServerError,
                              Errors.IgnoredError -> {
                                   data.postValue(Resource(Status.ERROR, null, null))
                              }
                              is Errors.MessageError ->
                                   data.postValue(Resource(Status.ERROR, null, error.message))
                         }
                    }
                    is ApiResult.Success -> {
                         // Stored before posting, so a later read of paymentDetails gives the same
                         // value the observer received.
                         paymentDetails = result.data
                         data.postValue(Resource.success(paymentDetails))
                    }
               }
          }
          return data
     }
}
