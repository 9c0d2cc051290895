/*
 * Binds one row per reminder profile, with the profile's name in a header and a nested
 * RecyclerView holding that profile's reminders. Each bind builds a new RemindersAdapter with the
 * profile photo. Delete clicks from any nested row go to the single deleteItem callback given to
 * this adapter.
 */
package hussein.apps.talabaty.Fragments.orderreminder.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.core.data.model.reminder.ReminderProfileResponse
import hussein.apps.talabaty.databinding.ItemReminderHeaderBinding

class ProfileRemindersAdapter(
    private val deleteItem: (String) -> Unit
) :
    BaseListAdapter<ReminderProfileResponse, ItemReminderHeaderBinding>(
        diffCallback
    ) {

    companion object {

        /**
         * Rows are matched by id and redrawn only when the model's equals reports a change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ReminderProfileResponse>() {
            override fun areItemsTheSame(
                oldItem: ReminderProfileResponse,
                newItem: ReminderProfileResponse
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ReminderProfileResponse,
                newItem: ReminderProfileResponse
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup): ItemReminderHeaderBinding {
        return ItemReminderHeaderBinding.inflate(inflater, parent, false)
    }
    override fun onBindItem(
        binding: ItemReminderHeaderBinding,
        item: ReminderProfileResponse,
        position: Int
    ) {
        binding.tvProfileName.text=item.firstName?.plus(" ") + item.lastName
        binding.rvReminders.layoutManager =LinearLayoutManager(binding.root.context)
        // A null photo is passed as an empty string because RemindersAdapter takes a non-null
        // image path; the lambda passes the clicked reminder id upward.
        val adapter = RemindersAdapter(item.photo ?: ""){
            deleteItem.invoke(it)
        }
        adapter.submitList(item.reminders)
        binding.rvReminders.adapter= adapter


    }
}
