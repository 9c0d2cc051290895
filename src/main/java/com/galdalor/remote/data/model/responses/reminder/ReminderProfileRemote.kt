/*
 * Gson reads a profile JSON object into this class, including name fields, photo, language and a
 * nested list of reminder objects.
 */
package com.galdalor.remote.data.model.responses.reminder

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers must tell a missing reminders list
 * apart from an empty one.
 */
data class ReminderProfileRemote(
    @SerializedName("id") val id: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("arabic_name") val arabicName: String? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("reminders") val reminders: List<ReminderRemote>? = null
)
