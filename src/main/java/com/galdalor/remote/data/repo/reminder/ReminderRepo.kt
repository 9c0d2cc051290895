/*
 * Declares the suspend reminder operations for listing, creating and deleting reminders, each
 * reporting its outcome through ApiResult.
 */
package com.galdalor.remote.data.repo.reminder

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.reminder.ReminderProfileResponse
import com.galdalor.core.data.model.reminder.ReminderResponse

interface ReminderRepo {
    suspend fun getReminders(
    ): ApiResult<List<ReminderProfileResponse>>
    suspend fun createReminder(
        time: String,
        repetitionType: String,
        selectedDays: List<Int>? = null,
    ): ApiResult<ReminderResponse>

    suspend fun deleteReminder(
        id: String
    ): ApiResult<Any?>
}
