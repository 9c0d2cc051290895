/*
 * Declares the order-reminder endpoints that list reminders, delete one by id and create one, each
 * answered with the ApiResponse envelope.
 */
package com.galdalor.remote.data.remote

import com.galdalor.core.data.model.ApiResponse
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ReminderApi {
    @GET("order-reminders/list")
    suspend fun getOrderReminders(): ApiResponse<List<ReminderProfileRemote>>

    /**
     * The id is URL-encoded into the path in place of {reminder_id}.
     */
    @DELETE("order-reminders/delete/{reminder_id}")
    suspend fun deleteReminder(
        @Path("reminder_id") id: String
    ): ApiResponse<Any>


    /**
     * Each selected day becomes a repeated specific_days[] field, and a null list omits the field.
     */
    @FormUrlEncoded
    @POST("order-reminders/add")
    suspend fun createReminder(
        @Field("time") time: String,
        @Field("repetition_type") repetitionType: String,
        @Field("specific_days[]") specificDays: List<Int>?
    ): ApiResponse<ReminderRemote>
}
