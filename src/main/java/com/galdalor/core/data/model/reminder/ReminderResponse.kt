/*
 * Models one reminder with its user id, time and repetition settings, with every field defaulting
 * to null.
 */
package com.galdalor.core.data.model.reminder

data class ReminderResponse(
    val id: String? = null,
    val userId: String? = null,
    val time: String? = null,
    val repetitionType: String? = null,
    val specificDays: List<Int>? = null
)
