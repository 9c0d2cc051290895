/*
 * Loads the payment category list on the injected dispatcher and exposes the outcome to the UI as
 * a Resource stream. loadPaymentCategories first posts a loading state. It then asks the
 * repository for the list and posts a SUCCESS resource holding the list, or passes the error to
 * handleError, which turns each error kind into a matching status.
 */
package hussein.apps.talabaty.gpay.ui.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors

import hussein.apps.talabaty.gpay.data.model.PaymentServiceList
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CategoriesViewModel @Inject constructor(
    private val gPayServicesRepository: GPayServicesRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * live data to hold payment categories/sectors
     */
    private val _paymentCategories by lazy {
        MutableLiveData<Resource<PaymentServiceList>>()
    }

    val paymentCategories: LiveData<Resource<PaymentServiceList>>
        get() = _paymentCategories

    /**
     * Call this method to load payment categories
     */
    fun loadPaymentCategories() {
        // postValue is used because this coroutine runs on ioDispatcher, not the main thread;
        // LiveData may merge posts made before the main thread runs, so an observer can miss the
        // loading state.
        viewModelScope.launch(ioDispatcher) {
            _paymentCategories.postValue(Resource.loading(null))
            val result = gPayServicesRepository.getServicesList()
            result.whenSuccessful { _paymentCategories.postValue(Resource(Status.SUCCESS, it, null)) }
            result.whenFailure { handleError(it) }
        }
    }

    private fun handleError(it: Errors) {
        when (it) {
            is Errors.NetworkError -> _paymentCategories.postValue(Resource(Status.NETWORK_ERROR, null, null))
            is Errors.ServerError -> _paymentCategories.postValue(Resource(Status.ERROR, null, null))
            is Errors.MessageError -> _paymentCategories.postValue(Resource(Status.ERROR, null, it.message))
            // Nothing is posted here, so observers keep whatever state was last posted, normally
            // loading.
            Errors.IgnoredError -> {}
        }
    }
}
