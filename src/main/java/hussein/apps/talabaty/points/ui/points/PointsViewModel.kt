/*
 * Loads the user's points on the injected dispatcher and publishes each stage as a Resource on
 * LiveData for the UI to observe. A call to getPoints first posts a loading state. It then maps
 * the data source's ApiResult to a success carrying the response, or to an error status.
 */
package hussein.apps.talabaty.points.ui.points

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import hussein.apps.talabaty.points.data.model.PointsResponse
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class PointsViewModel@Inject constructor(
    private val pointsRemoteDataSource: PointsRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {


    /**
     * The backing LiveData is created lazily and exposed read-only through points.
     */
    private val _points by lazy { MutableLiveData<Resource<PointsResponse>>() }
    val points: LiveData<Resource<PointsResponse>>
        get() = _points

    /**load points of the user */
    fun getPoints() {
        viewModelScope.launch(ioDispatcher) {
            // postValue is used because this block runs on ioDispatcher rather than the main
            // thread.
            _points.postValue(Resource.loading(null) )

            val result = pointsRemoteDataSource.getPoints()
            if (result is ApiResult.Success) {
                _points.postValue(Resource(Status.SUCCESS, result.data, null))
            }
            if (result is ApiResult.Error) {
                // For IgnoredError nothing is posted, so the last value observers hold stays the
                // loading state.
                when (val error = result.error) {
                    is Errors.NetworkError -> {
                        _points.postValue(Resource(Status.NETWORK_ERROR, null, null))
                    }
                    is Errors.ServerError -> {
                        // A ServerError yields ERROR with no message, unlike MessageError below,
                        // which forwards the error's own text.
                        _points.postValue(Resource(Status.ERROR, null, null))
                    }
                    is Errors.MessageError -> {
                        _points.postValue(Resource(Status.ERROR, null, error.message))
                    }
                    is Errors.IgnoredError -> {
                    }
                }
            }
        }
    }
}
