/*
 * Loads the challenge list and a single challenge's details from the remote points source, and
 * exposes each one as observable Resource state. Each fetch launches a coroutine on the injected
 * dispatcher and posts a loading value. It then replaces that value with the success data or with
 * an error status mapped from the result's error type. The two streams are separate, so a screen
 * can observe either or both.
 */
package hussein.apps.talabaty.points.ui.challenges

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import hussein.apps.talabaty.points.data.model.ChallengeDetailsResponse
import hussein.apps.talabaty.points.data.model.ChallengesResponse
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ChallengesViewModel@Inject constructor(
    private val pointsRemoteDataSource: PointsRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(){

    /**
     * Created on first access. The public getter and the fetch methods share this one instance, so
     * observers that register before a fetch still get its updates.
     */
    private val _challenges by lazy{ MutableLiveData<Resource<ChallengesResponse>>()}
    val challenges: LiveData<Resource<ChallengesResponse>> get() = _challenges
    private val _challengeDetails by lazy{ MutableLiveData<Resource<ChallengeDetailsResponse>>()}
    val challengeDetails: LiveData<Resource<ChallengeDetailsResponse>> get() = _challengeDetails

    fun getChallenges(){
        viewModelScope.launch(ioDispatcher) {
            // postValue is used instead of setValue because this runs off the main thread. If the
            // response arrives before the main thread handles this post, LiveData delivers only
            // the latest value, so observers may never see loading.
            _challenges.postValue(Resource.loading(null))
            val res = pointsRemoteDataSource.getChallenges()
            // Only these two result types lead to a post after loading.
            if (res is ApiResult.Success){
                _challenges.postValue(Resource(Status.SUCCESS, res.data, null))
            }
            if (res is ApiResult.Error){
                // Maps each error kind to a status. Network failures get NETWORK_ERROR so the UI
                // can tell them apart, server errors get a bare ERROR, and message errors carry
                // their text for display.
                when(res.error){
                    is Errors.NetworkError -> {
                        _challenges.postValue(Resource(Status.NETWORK_ERROR, null, null))
                    }
                    is Errors.ServerError -> {
                        _challenges.postValue(Resource(Status.ERROR, null, null))
                    }
                    is Errors.MessageError -> {
                        _challenges.postValue(Resource(Status.ERROR, null, (res.error as Errors.MessageError).message))
                    }
                    is Errors.IgnoredError -> {
                    }
                }
            }
        }
    }

    /**
     * Follows the same flow as getChallenges, sends challengeId to the data source and publishes
     * to challengeDetails.
     */
    fun getChallengeDetails(challengeId : Int){
        viewModelScope.launch(ioDispatcher) {
            _challengeDetails.postValue(Resource.loading(null))
            val res = pointsRemoteDataSource.getChallengeDetails(challengeId)
            if (res is ApiResult.Success){
                _challengeDetails.postValue(Resource(Status.SUCCESS, res.data, null))
            }
            if (res is ApiResult.Error){
                when(res.error){
                    is Errors.NetworkError -> {
                        _challengeDetails.postValue(Resource(Status.NETWORK_ERROR, null, null))
                    }
                    is Errors.ServerError -> {
                        _challengeDetails.postValue(Resource(Status.ERROR, null, null))
                    }
                    is Errors.MessageError -> {
                        _challengeDetails.postValue(Resource(Status.ERROR, null, (res.error as Errors.MessageError).message))
                    }
                    is Errors.IgnoredError -> {
                        // An ignored error here still ends the request with a plain ERROR, which
                        // replaces the loading value.
                        _challengeDetails.postValue(Resource(Status.ERROR, null, null))
                    }
                }
            }
        }
    }
}
