/*
 * Shows trending search keywords as a list of plain strings, inflating one ItemTrendingNowBinding
 * per row and passing the tapped string to the owner's callback.
 */
package hussein.apps.talabaty.Adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.galdalor.core.base.BaseListAdapter

import hussein.apps.talabaty.databinding.ItemTrendingNowBinding

class TrendingItemAdapter(
    private val onKeyClicked: (value: String) -> Unit,
) : BaseListAdapter<String, ItemTrendingNowBinding>(diffCallback) {

    companion object {
        /**
         * Strings compare by value, so both checks agree, and a keyword whose text changes counts
         * as a removal plus an insertion, not an update.
         */
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: String, newItem: String) =
                oldItem == newItem
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemTrendingNowBinding {
        return ItemTrendingNowBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(binding: ItemTrendingNowBinding, item: String, position: Int) {
        binding.tvTrendingTitle.text = item

        // This is set on every bind and replaces the previous listener, so a recycled row reports
        // the string it currently shows.
        binding.root.setOnClickListener {
            onKeyClicked.invoke(item)
        }
    }


}
