/*
 * Models a user's reminder profile: identity, photo, language and its list of reminders, with
 * every field defaulting to null.
 */
package com.galdalor.core.data.model.reminder

data class ReminderProfileResponse(
    val id: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val arabicName: String? = null,
    val photo: String? = null,
    val language: String? = null,
    val reminders: List<ReminderResponse>? = null
)
