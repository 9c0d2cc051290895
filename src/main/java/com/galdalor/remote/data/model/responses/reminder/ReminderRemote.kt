/*
 * Gson reads a single reminder object into this class, tied to its user through userId.
 */
package com.galdalor.remote.data.model.responses.reminder

import com.google.gson.annotations.SerializedName

/**
 * time and repetitionType stay unparsed strings, and specificDays is a list of integers that is
 * null when absent.
 */
data class ReminderRemote(
    @SerializedName("id") val id: String? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("time") val time: String? = null,
    @SerializedName("repetition_type") val repetitionType: String? = null,
    @SerializedName("specific_days") val specificDays: List<Int>? = null
)
