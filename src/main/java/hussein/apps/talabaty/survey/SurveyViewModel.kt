/*
 * Fetches survey questions and submits survey answers through the remote repository, exposing each
 * outcome as a Resource on a single-shot live event. Each public call launches a coroutine on the
 * injected dispatcher, posts a loading state first, then maps the repository's ApiResult to a
 * success or an error status. Network failures become NETWORK_ERROR, while server, ignored and
 * message errors become ERROR, and only message errors carry text. A submission marked as skipped
 * reports its success on a separate event rather than the answer event.
 */
package hussein.apps.talabaty.survey

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.remote.data.model.requests.SurveyAnswersRequest
import com.galdalor.remote.data.model.responses.SurveyAnswersResponse
import com.galdalor.remote.data.model.responses.SurveyQuestions
import com.galdalor.remote.data.model.responses.SurveyQuestionsResponse
import com.galdalor.remote.data.repo.RemoteRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SurveyViewModel @Inject
constructor(
    private val remoteRepository: RemoteRepositoryImpl,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {


    private val _surveyQuestionQuestionsResponse by lazy { SingleLiveEvent<Resource<SurveyQuestions?>>() }
    private val _surveyAnswerResponse by lazy { SingleLiveEvent<Resource<SurveyAnswersResponse?>>() }
    // Only receives success(true), after a skipped submission succeeds; a skipped submission that
    // fails still reports on the answer event.
    private val _skipSurveyAnswerResponse by lazy { SingleLiveEvent<Resource<Boolean>>() }

    val surveyQuestionQuestionsResponse: SingleLiveEvent<Resource<SurveyQuestions?>>
        get() = _surveyQuestionQuestionsResponse

    val surveyAnswerResponse: SingleLiveEvent<Resource<SurveyAnswersResponse?>>
        get() = _surveyAnswerResponse

    val skipSurveyAnswerResponse: SingleLiveEvent<Resource<Boolean>>
        get() = _skipSurveyAnswerResponse

    fun getSurveyQuestions() {
        viewModelScope.launch(ioDispatcher) {
            // postValue hands the update to the main thread, so it can be called from the
            // dispatcher's thread, and observers see loading before the result.
            _surveyQuestionQuestionsResponse.postValue(Resource.loading(null))

            when (val response: ApiResult<*> = remoteRepository.getSurveyQuestions()) {
                is ApiResult.Error -> {
                    // Only MessageError carries text into the Resource; the UI must tell network
                    // failures apart by status alone.
                    when (val error = response.error) {
                        is Errors.NetworkError -> _surveyQuestionQuestionsResponse.postValue(Resource(
                                Status.NETWORK_ERROR,
                                null,
                                null
                        ))
                        is Errors.ServerError, Errors.IgnoredError -> _surveyQuestionQuestionsResponse.postValue(Resource(Status.ERROR, null, null))
                        is Errors.MessageError -> _surveyQuestionQuestionsResponse.postValue(Resource(
                                Status.ERROR,
                                null,
                                error.message
                        ))
                    }
                }
                is ApiResult.Success -> {
                    // A successful call with null data still posts success, whose data is then
                    // null rather than an error.
                    val data = response.data as SurveyQuestionsResponse?
                    Log.d("response_survey", Resource.success(data?.surveyQuestions).toString())
                    // The whole response is unwrapped, so observers receive only its
                    // surveyQuestions, not the wrapper.
                    _surveyQuestionQuestionsResponse.postValue(Resource.success(data?.surveyQuestions))
                }
            }
        }
    }


    fun sendSurveyAnswer(surveyAnswersRequest: SurveyAnswersRequest) {
        viewModelScope.launch(ioDispatcher) {
            _surveyAnswerResponse.postValue(Resource.loading(null))

            when (val response: ApiResult<*> =remoteRepository.submitSurveyAnswers(surveyAnswersRequest)) {
                is ApiResult.Error -> {
                    // Failures are posted here even when the request was a skip, so a skip screen
                    // must also observe this event to see errors.
                    when (val error = response.error) {
                        is Errors.NetworkError -> _surveyAnswerResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
                        is Errors.ServerError, Errors.IgnoredError -> _surveyAnswerResponse.postValue(Resource(Status.ERROR, null, null))
                        is Errors.MessageError -> _surveyAnswerResponse.postValue(Resource(Status.ERROR, null, error.message))
                    }
                }
                is ApiResult.Success -> {
                    // When the request is a skip this cast value is not used.
                    val data = response.data as SurveyAnswersResponse?
                    // A skipped survey is reported on its own event instead of the answer result
                    if (surveyAnswersRequest.isSkipped){
                        _skipSurveyAnswerResponse.postValue(Resource.success(true))
                    }else{
                        _surveyAnswerResponse.postValue(Resource.success(data))
                    }


                }
            }
        }
    }


}
