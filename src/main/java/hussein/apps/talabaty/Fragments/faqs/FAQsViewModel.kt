/*
 * Fetches FAQs from the remote repository and exposes the outcome as a LiveData of Resource that
 * the fragment observes. Each loadFaqs call first posts a loading state, then runs the request on
 * the injected dispatcher, then posts a final state mapped from the ApiResult.
 */
package hussein.apps.talabaty.Fragments.faqs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.ApiResult
import com.galdalor.remote.data.model.responses.FAQ
import com.galdalor.remote.data.model.responses.FAQsResponse
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class FAQsViewModel @Inject constructor(
    private val remoteRepository: RemoteRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val _faqs: MutableLiveData<Resource<List<FAQ>?>> by lazy { MutableLiveData() }
    val faqs: LiveData<Resource<List<FAQ>?>> get() = _faqs

    fun loadFaqs() {
        // The coroutine runs on the injected dispatcher, which may not be the main thread, so
        // every update uses postValue rather than setting the value directly.
        viewModelScope.launch(ioDispatcher) {
            _faqs.postValue(Resource.loading(null))
            val result = remoteRepository.getFaqs()
            if (result is ApiResult.Error)
                // Network failures get their own status so the fragment can show the no-internet
                // view; the other errors share ERROR, and only MessageError carries a message.
                when (val error = result.error) {
                    is Errors.NetworkError -> _faqs.postValue(Resource(Status.NETWORK_ERROR, data = null, message = null))
                    Errors.IgnoredError, is Errors.ServerError -> _faqs.postValue(Resource(Status.ERROR, data = null, message = null))
                    is Errors.MessageError -> _faqs.postValue(Resource(Status.ERROR, data = null, message = error.message))
                }
            if (result is ApiResult.Success<*>) {
                // The cast accepts null data, and in that case success is posted with a null list.
                val data = result.data as FAQsResponse?
                _faqs.postValue(Resource.success(data?.faqs))
            }
        }
    }
}
