/*
 * Loads the points history from the remote data source on the injected dispatcher and publishes
 * its state as a Resource through LiveData. Each fetch posts a loading state, then maps the API
 * result to a success or error status for the fragment to render.
 */
package hussein.apps.talabaty.points.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import dagger.hilt.android.lifecycle.HiltViewModel
import hussein.apps.talabaty.points.data.model.PointsHistoryResponse
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class PointsHistoryViewModel @Inject constructor(
    private val pointsRemoteDataSource: PointsRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    /**
     * Only this class writes the value; callers read it through pointsHistory.
     */
    private val _pointsHistory by lazy {
        MutableLiveData<Resource<PointsHistoryResponse>>()
    }
    val pointsHistory: LiveData<Resource<PointsHistoryResponse>>
        get() = _pointsHistory

    fun getPointsHistory() {
        // postValue is needed because this runs off the main thread; if both posts land before the
        // main thread runs, observers may see only the later one.
        viewModelScope.launch(ioDispatcher) {
            _pointsHistory.postValue(Resource.loading(null))
            val result = pointsRemoteDataSource.getPointsHistory()
            if (result is ApiResult.Success) {
                _pointsHistory.postValue(Resource(Status.SUCCESS, result.data, null))
            }
            if (result is ApiResult.Error) {
                // NetworkError maps to NETWORK_ERROR, ServerError to ERROR without a message,
                // MessageError to ERROR with its message; IgnoredError posts nothing further.
                when (val error = result.error) {
                    is Errors.NetworkError -> {
                        _pointsHistory.postValue(Resource(Status.NETWORK_ERROR, null, null))
                    }

                    is Errors.ServerError -> {
                        _pointsHistory.postValue(Resource(Status.ERROR, null, null))
                    }

                    is Errors.MessageError -> {
                        _pointsHistory.postValue(Resource(Status.ERROR, null, error.message))
                    }

                    is Errors.IgnoredError -> {

                    }
                }
            }
        }
    }

}
