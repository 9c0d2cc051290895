package hussein.apps.talabaty.points.ui.dialogs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.databinding.AdapterChallengeProgressBinding

/**
 * Cells of a challenge's progress table, laid out row by row in a grid whose span count is the
 * number of columns: the header cells first, then the cells of each row.
 */
class ChallengeProgressDetailsAdapter :
    BaseListAdapter<String, AdapterChallengeProgressBinding>(diffCallback) {

    companion object {
        /**
         * Cells are compared by their text for both identity and contents, so equal strings, such
         * as repeated values in a row, count as the same item to DiffUtil.
         */
        val diffCallback: DiffUtil.ItemCallback<String> = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterChallengeProgressBinding {
        return AdapterChallengeProgressBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: AdapterChallengeProgressBinding,
        item: String,
        position: Int
    ) {
        // A cell holds only its text; where it sits in the grid follows from its place in the
        // list.
        binding.titleTextView.text = item
    }
}
