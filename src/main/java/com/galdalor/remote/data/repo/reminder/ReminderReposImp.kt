/*
 * Adapts remote reminder calls into ApiResult values with domain response types. Each method makes
 * one remoteDataSource call and returns any Error unchanged. On a transport Success it inspects
 * the body: success == true wraps the body's data, mapped where a mapper applies. A false or
 * missing flag becomes a MessageError carrying the server message.
 */
package com.galdalor.remote.data.repo.reminder

import com.galdalor.core.data.model.ApiResult
import com.galdalor.core.data.model.Errors
import com.galdalor.core.data.model.reminder.ReminderProfileResponse
import com.galdalor.core.data.model.reminder.ReminderResponse
import com.galdalor.remote.data.mapper.mapToReminderProfileResponse
import com.galdalor.remote.data.mapper.mapToReminderResponse
import com.galdalor.remote.data.remote.RemoteDataSource

import javax.inject.Inject

class ReminderReposImp @Inject constructor(
    private val remoteDataSource: RemoteDataSource
) : ReminderRepo {

    override suspend fun getReminders(): ApiResult<List<ReminderProfileResponse>> {
        return when (val result = remoteDataSource.getReminder()) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {
                val apiResponse = result.data
                if (apiResponse?.success == true) {
                    val reminderList = apiResponse.data?.map { it.mapToReminderProfileResponse() }
                    ApiResult.Success(reminderList)
                } else {
                    // When the body or its message is null, the error text falls back to a single
                    // space, so MessageError is never given null.
                    ApiResult.Error(Errors.MessageError(apiResponse?.message ?: " "))
                }
            }
        }
    }

    override suspend fun createReminder(
        time: String,
        repetitionType: String,
        selectedDays: List<Int>?,
    ): ApiResult<ReminderResponse> {
        return when (val result = remoteDataSource.createReminder(time,repetitionType,selectedDays)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {
                val apiResponse = result.data
                if (apiResponse?.success == true) {
                    // let applies the mapper only to a non-null body, so a null reminder gives
                    // Success(null).
                    val reminderList = apiResponse.data?.let { it.mapToReminderResponse() }
                    ApiResult.Success(reminderList)
                } else {
                    ApiResult.Error(Errors.MessageError(apiResponse?.message ?: " "))
                }
            }
        }
    }

    override suspend fun deleteReminder(id: String): ApiResult<Any?> {
        return when (val result = remoteDataSource.deleteReminder(id)) {
            is ApiResult.Error -> result
            is ApiResult.Success -> {
                val apiResponse = result.data
                if (apiResponse?.success == true) {
                    // The delete payload is returned unmapped, whatever type the body holds.
                    val reminderList = apiResponse.data
                    ApiResult.Success(reminderList)
                } else {
                    ApiResult.Error(Errors.MessageError(apiResponse?.message ?: " "))
                }
            }
        }
    }



}
