/*
 * Renders one profile's reminders: the time as an AM/PM hour, the shared profile image through
 * Glide, and a days label chosen by repetition type. The remove button sends the reminder id as a
 * string to the deleteItem callback, which ProfileRemindersAdapter passes outward.
 */
package hussein.apps.talabaty.Fragments.orderreminder.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.core.common.convertNumToDay
import com.galdalor.core.common.convertToAmPmHour
import com.galdalor.core.data.model.reminder.ReminderResponse
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.ItemRemindersBinding

class RemindersAdapter(
    private val profileImage: String,
    private val deleteItem: (String) -> Unit
) :
    BaseListAdapter<ReminderResponse, ItemRemindersBinding>(
        diffCallback
    ) {

    companion object {

        val diffCallback = object : DiffUtil.ItemCallback<ReminderResponse>() {
            override fun areItemsTheSame(
                oldItem: ReminderResponse,
                newItem: ReminderResponse
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ReminderResponse,
                newItem: ReminderResponse
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ItemRemindersBinding {
        return ItemRemindersBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: ItemRemindersBinding,
        item: ReminderResponse,
        position: Int
    ) {
        // A null time leaves the text null, so the TextView shows nothing.
        binding.tvTime.text=item.time?.let { convertToAmPmHour(it) }
        // Every row of one adapter loads the same profileImage, and the placeholder shows until
        // loading finishes.
        Glide.with(binding.root.context).load(profileImage).centerCrop()
            .placeholder(R.drawable.ic_account_default)
            .into(binding.ivProfileImage)
        // Only the string values every_day and specific_days set tvDays; any other value leaves it
        // untouched.
        when(item.repetitionType){
            "every_day"->{
                binding. tvDays.text=binding.root.context.getString(R.string.every_day)
            }
            "specific_days"->{
                item.specificDays?.map {
                    convertNumToDay(it)
                }

                // Days are converted one by one and joined with commas, so specificDays [1, 3]
                // becomes convertNumToDay(1) + "," + convertNumToDay(3), inserted into the
                // every_days string; a null list passes null to the format.
                binding.tvDays.text=String.format(binding.root.context.getString(R.string.every_days,
                    item.specificDays?.joinToString(",") { v -> convertNumToDay(v) }))
            }
        }

        // Set again on every bind, so the listener captures the item this recycled view currently
        // shows.
        binding.btRemove.setOnClickListener{
            deleteItem.invoke(item.id.toString())
        }


    }
}
