/*
 * Sends a product suggestion, made of a name and an optional image part, through the remote
 * repository on the injected dispatcher. Each stage is published as a Resource on a single-shot
 * live event. A call first posts loading, then posts either success with the response data or an
 * error status. Network errors map to NETWORK_ERROR, server and ignored errors map to ERROR with
 * no message, and message errors map to ERROR carrying that message. Observers read the outcome
 * from the sendProductSuggestion property.
 */
package hussein.apps.talabaty.dialog.missingproduct

import androidx.lifecycle.viewModelScope

import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.model.responses.ProductSuggestionResponse
import com.galdalor.remote.data.repo.RemoteRepositoryImpl

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.RequestBody

class MissingProductViewModel @Inject constructor(
    private val remoteRepository: RemoteRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private val _sendProductSuggestion by lazy { SingleLiveEvent<Resource<ProductSuggestionResponse>>() }
    /**
     * Kotlin tells this property apart from the function of the same name by call syntax.
     */
    val sendProductSuggestion get() = _sendProductSuggestion

    fun sendProductSuggestion(productName: RequestBody, productImage: MultipartBody.Part?) {
        viewModelScope.launch(ioDispatcher) {
            // postValue is used because this block runs on ioDispatcher, which need not be the
            // main thread.
            _sendProductSuggestion.postValue(Resource.loading(null))
            when (val response =
                remoteRepository.sendProductSuggestion(productName, productImage)) {
                is ApiResult.Success -> {
                    _sendProductSuggestion.postValue(
                        Resource.success(
                            response.data
                        )
                    )
                }
                is ApiResult.Error -> {
                    // Only the message error passes text to the observer; the other error cases
                    // post null data and a null message, so the observer must supply any wording.
                    when (val error = response.error) {
                        is Errors.NetworkError -> _sendProductSuggestion.postValue(
                            Resource(
                                Status.NETWORK_ERROR,
                                null,
                                null
                            )
                        )
                        is Errors.ServerError, Errors.IgnoredError -> _sendProductSuggestion.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                null
                            )
                        )
                        is Errors.MessageError -> _sendProductSuggestion.postValue(
                            Resource(
                                Status.ERROR,
                                null,
                                error.message
                            )
                        )
                    }
                }
            }
        }
    }
}
