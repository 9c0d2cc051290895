/*
 * Creates a reminder through the repository on an IO coroutine and reports the outcome through one
 * observable Resource event. Each call posts LOADING first. It then posts success with the
 * ReminderResponse or an error status mapped from the ApiResult, and turns any thrown exception
 * into ERROR.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder

import androidx.lifecycle.viewModelScope

import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.reminder.ReminderResponse
import com.galdalor.remote.data.repo.reminder.ReminderReposImp

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class CreateReminderViewModel @Inject constructor(
    val reminderReposImp: ReminderReposImp,
) :
    BaseViewModel() {

    /**
     * Receives LOADING and then a result state for each createReminder call, written with
     * postValue because the work runs on Dispatchers.IO.
     */
    val reminderResponse = SingleLiveEvent<Resource<ReminderResponse>>()

    fun createReminder(
        selectedHour: String,
        repetitionType: String,
        selectedDays: List<Int>? = emptyList()
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            reminderResponse.postValue(Resource(Status.LOADING, null, null))
            try {
                // A null selectedDays is sent as an empty list, so the repository never receives
                // null.
                val result =
                    reminderReposImp.createReminder(selectedHour, repetitionType, selectedDays ?: emptyList())
                if (result is ApiResult.Error) {
                    val error = (result as ApiResult.Error).error
                    // Network failures map to NETWORK_ERROR. Server and ignored errors give ERROR
                    // with no message, and MessageError passes its message along.
                    if (error is Errors.NetworkError) {
                        reminderResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
                    } else if (error is Errors.ServerError || error == Errors.IgnoredError) {
                        reminderResponse.postValue(Resource(Status.ERROR, null, null))
                    } else if (error is Errors.MessageError) {
                        reminderResponse.postValue(Resource(Status.ERROR, null, error.message))
                    }
                }
                if (result is ApiResult.Success) {
                    val data = (result as ApiResult.Success<ReminderResponse>).data
                    reminderResponse.postValue(Resource.success(data))
                }

            } catch (e: Exception) {
                // Exceptions from the repository call become ERROR carrying the exception's
                // message, which may be null.
                reminderResponse.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }
}
