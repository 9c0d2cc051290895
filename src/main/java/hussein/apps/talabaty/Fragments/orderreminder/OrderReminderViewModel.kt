/*
 * Fetches the reminder list and deletes reminders through ReminderReposImp on the IO dispatcher.
 * Each step goes to observers as a Resource on one of two SingleLiveEvent fields. Both methods
 * share one shape: post LOADING, call the repository, then map an ApiResult.Error to NETWORK_ERROR
 * or ERROR and a Success to Resource.success. Any thrown exception becomes ERROR with its message.
 * A successful delete then starts a new getRemindersList, so observers of remindersResponse
 * receive the updated list after the removal.
 */
package hussein.apps.talabaty.Fragments.orderreminder

import androidx.lifecycle.viewModelScope
import com.galdalor.core.base.BaseViewModel
import com.galdalor.core.common.SingleLiveEvent
import com.galdalor.core.common.view.Resource
import com.galdalor.core.common.view.Status
import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.reminder.ReminderProfileResponse
import com.galdalor.remote.data.repo.reminder.ReminderReposImp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderReminderViewModel @Inject constructor(
    private val reminderReposImp: ReminderReposImp,
) : BaseViewModel() {

    /**
     * Carries the loading, error and success states of the list fetch; postValue is used because
     * every write happens on the IO dispatcher, off the main thread.
     */
    val remindersResponse = SingleLiveEvent<Resource<List<ReminderProfileResponse>>>()
    val deleteReminderResponse = SingleLiveEvent<Resource<Any>>()


    fun getRemindersList() {

        viewModelScope.launch(Dispatchers.IO) {

            remindersResponse.postValue(Resource(Status.LOADING, null, null))
            try {
                val resp = reminderReposImp.getReminders()
                if (resp is ApiResult.Error) {
                    // Binding the error lets the MessageError branch read its message, while
                    // ServerError and IgnoredError both become a plain ERROR with no message.
                    when (val error = resp.error) {
                        is Errors.NetworkError -> {
                            remindersResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
                        }

                        is Errors.ServerError, Errors.IgnoredError -> {
                            remindersResponse.postValue(Resource(Status.ERROR, null, null))
                        }

                        is Errors.MessageError -> {
                            remindersResponse.postValue(
                                Resource(
                                    Status.ERROR, null, error.message
                                )
                            )
                        }
                    }
                }
                // Success and Error are checked separately, so a result that is neither posts
                // nothing after LOADING.
                if (resp is ApiResult.Success) {
                    remindersResponse.postValue(Resource.success(resp.data))

                }
            } catch (e: Exception) {
                // Any exception from the repository call ends up here as ERROR carrying the
                // exception's message, which may be null.
                remindersResponse.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

    fun deleteReminder(id: String) {
        viewModelScope.launch(Dispatchers.IO) {

            remindersResponse.postValue(Resource(Status.LOADING, null, null))
            try {
                val resp = reminderReposImp.deleteReminder(id)
                if (resp is ApiResult.Error) {
                    when (val error = resp.error) {
                        is Errors.NetworkError -> {
                            deleteReminderResponse.postValue(Resource(Status.NETWORK_ERROR, null, null))
                        }

                        is Errors.ServerError, Errors.IgnoredError -> {
                            deleteReminderResponse.postValue(Resource(Status.ERROR, null, null))
                        }

                        is Errors.MessageError -> {
                            deleteReminderResponse.postValue(
                                Resource(
                                    Status.ERROR, null, error.message
                                )
                            )
                        }
                    }
                }
                if (resp is ApiResult.Success) {
                    deleteReminderResponse.postValue(Resource.success(resp.data))
                    // Launches a separate coroutine that reloads the list, so the screen drops the
                    // deleted reminder without the caller asking; it runs only after a successful
                    // delete.
                    getRemindersList()
                }
            } catch (e: Exception) {
                deleteReminderResponse.postValue(Resource(Status.ERROR, null, e.message))
            }
        }
    }

}
