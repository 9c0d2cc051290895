/*
 * Loads the list of redemption options and submits a single redemption through the remote data
 * source, and publishes each request's progress and outcome as a Resource on its own LiveData.
 * Each call starts a coroutine in viewModelScope on the injected dispatcher, posts a loading
 * resource, awaits the data source and then maps its ApiResult to a final Resource. Success
 * carries the data. A network error becomes NETWORK_ERROR, a server error becomes ERROR with no
 * message, and a message error becomes ERROR carrying that message.
 */
package hussein.apps.talabaty.points.ui.redempition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import hussein.apps.talabaty.points.data.model.RedemptionListResponse
import hussein.apps.talabaty.points.data.model.Response
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class RedemptionsViewModel @Inject constructor(
    private val pointsRemoteDataSource: PointsRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Mutable holders are private and exposed only through the read-only LiveData getters below,
     * so only this class can post into them.
     */
    private val redemptionsData by lazy { MutableLiveData<Resource<RedemptionListResponse>>() }
    private val redeemPointsData by lazy { MutableLiveData<Resource<Response>>() }

    val redemptions: LiveData<Resource<RedemptionListResponse>> get() = redemptionsData
    val redeemPoints: LiveData<Resource<Response>> get() = redeemPointsData

    fun fetchRedemptions() {
        viewModelScope.launch(ioDispatcher) {
            // postValue is needed because this runs on ioDispatcher rather than the main thread.
            // Posts that are made before the main thread runs are merged, so observers may see
            // only the final result and miss the loading state.
            redemptionsData.postValue(Resource.loading(null))

            val result = pointsRemoteDataSource.getRedemptionList()

            if (result is ApiResult.Success) {
                redemptionsData.postValue(
                    Resource(
                        Status.SUCCESS,
                        result.data,
                        null
                    )
                )
            }

            if (result is ApiResult.Error) {
                // IgnoredError posts nothing, so observers are left with the loading resource as
                // the last value.
                when (val error = result.error) {
                    is Errors.NetworkError -> redemptionsData.postValue(
                        Resource(
                            Status.NETWORK_ERROR,
                            null,
                            null
                        )
                    )
                    is Errors.ServerError -> redemptionsData.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            null
                        )
                    )
                    is Errors.MessageError -> redemptionsData.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            error.message
                        )
                    )
                    is Errors.IgnoredError -> {}
                }
            }
        }
    }

    /**
     * Follows the same loading-then-result flow as fetchRedemptions for redeeming the entry
     * identified by pointsRedemptionListId, and reports through redeemPoints so its state never
     * overwrites the list state.
     */
    fun redemptionPoints(pointsRedemptionListId: Int) {
        viewModelScope.launch(ioDispatcher) {
            redeemPointsData.postValue(Resource.loading(null))

            val result = pointsRemoteDataSource.redeemPoints(pointsRedemptionListId)

            if (result is ApiResult.Success) {
                redeemPointsData.postValue(
                    Resource(
                        Status.SUCCESS,
                        result.data,
                        null
                    )
                )
            }

            if (result is ApiResult.Error) {
                // Maps error types exactly as fetchRedemptions does, including posting nothing for
                // IgnoredError.
                when (val error = result.error) {
                    is Errors.NetworkError -> redeemPointsData.postValue(
                        Resource(
                            Status.NETWORK_ERROR,
                            null,
                            null
                        )
                    )
                    is Errors.ServerError -> redeemPointsData.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            null
                        )
                    )
                    is Errors.MessageError -> redeemPointsData.postValue(
                        Resource(
                            Status.ERROR,
                            null,
                            error.message
                        )
                    )
                    is Errors.IgnoredError -> {}
                }
            }
        }
    }

}
