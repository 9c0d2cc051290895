/*
 * Rows of a grouped reminder list: a profile-name Header or an Items row wrapping one
 * ReminderResponse.
 */
package hussein.apps.talabaty.Fragments.orderreminder.model

import com.galdalor.core.data.model.reminder.ReminderResponse

sealed class GroupedReminders {
    data class Header(val profileName: String) : GroupedReminders()
    data class Items(val reminders: ReminderResponse) : GroupedReminders()
}
