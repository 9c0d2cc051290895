/*
 * Converts remote reminder and reminder-profile models into core response models by copying each
 * field. A profile's reminders are mapped one by one through mapToReminderResponse in the same
 * order, and a null reminder list passes through as null rather than becoming empty.
 */
package com.galdalor.remote.data.mapper

import com.galdalor.core.data.model.reminder.ReminderProfileResponse
import com.galdalor.core.data.model.reminder.ReminderResponse
import com.galdalor.remote.data.model.responses.reminder.ReminderProfileRemote
import com.galdalor.remote.data.model.responses.reminder.ReminderRemote

fun ReminderRemote.mapToReminderResponse(): ReminderResponse = ReminderResponse(
    id = id,
    userId = userId,
    time = time,
    repetitionType = repetitionType,
    specificDays = specificDays
)

fun ReminderProfileRemote.mapToReminderProfileResponse(): ReminderProfileResponse =
    ReminderProfileResponse(
        id = id,
        firstName = firstName,
        lastName = lastName,
        arabicName = arabicName,
        photo = photo,
        language = language,
        reminders = reminders?.map { it.mapToReminderResponse() })
