/*
 * Binds challenge items into grid cells that show a circular icon, a title and formatted points,
 * and reports taps through the constructor callback. The list base class receives the shared diff
 * callback and uses it for list updates. onCreateBinding inflates a cell, and onBindItem fills it
 * for one item.
 */
package hussein.apps.talabaty.points.ui.challenges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.load
import coil.transform.CircleCropTransformation
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.AdapterChallengeGridBinding
import hussein.apps.talabaty.points.data.model.ChallengeItem

class ChallengesAdapter(
    private val onChallengeClicked: (ChallengeItem) -> Unit
) : BaseListAdapter<ChallengeItem, AdapterChallengeGridBinding>(diffCallback) {

    companion object {
        /**
         * Items match by id, so a challenge whose fields change is updated in place rather than
         * removed and added again. Equality of the whole item then decides whether the cell is
         * bound again.
         */
        val diffCallback: DiffUtil.ItemCallback<ChallengeItem> = object : DiffUtil.ItemCallback<ChallengeItem>() {
            override fun areItemsTheSame(oldItem: ChallengeItem, newItem: ChallengeItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ChallengeItem,
                newItem: ChallengeItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterChallengeGridBinding {
        // attachToParent is false because the RecyclerView attaches the cell itself.
        return AdapterChallengeGridBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: AdapterChallengeGridBinding,
        item: ChallengeItem,
        position: Int
    ) {
        binding.apply {

            // Challenges with no points value are drawn faded: null points gives alpha 0.5, and
            // any number gives 1.
            root.alpha = if (item.points == null) 0.5F else 1F
            logoImageView.load(item.icon) {
                transformations(CircleCropTransformation())
            }
            titleTextView.text = item.title
            // Fills the resource format string with points, which can be null here.
            tvPointsNum.text = root.context.getString(R.string.points_format).format(item.points)
        }
        // The listener is set again on every bind, so a recycled cell reports the item it shows
        // now and not an earlier one.
        binding.root.setOnClickListener {
            onChallengeClicked.invoke(item)
        }
    }
}
