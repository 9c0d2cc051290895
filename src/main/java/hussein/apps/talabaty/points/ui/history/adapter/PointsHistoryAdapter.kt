/*
 * Renders each loyalty points history entry as a list row. The base list adapter asks
 * onCreateBinding for a row binding, then calls onBindItem to fill it. diffCallback lets the list
 * compare old and new items when a new list is submitted. Positive point values are shown in green
 * through positive_points. Zero or negative values are shown in gray through points_format.
 */
package hussein.apps.talabaty.points.ui.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil

import com.galdalor.core.base.BaseListAdapter

import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.AdapterPointsHistoryBinding
import hussein.apps.talabaty.points.data.model.PointsHistory

import java.text.NumberFormat
import java.util.Locale

class PointsHistoryAdapter : BaseListAdapter<PointsHistory, AdapterPointsHistoryBinding>(diffCallback) {
    companion object {
        /**
         * Rows are matched by id. A matched row is redrawn only when the two items differ by
         * equals, so a changed description or expiry on the same id updates that row in place.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PointsHistory>() {
            override fun areItemsTheSame(oldItem: PointsHistory, newItem: PointsHistory): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PointsHistory, newItem: PointsHistory): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AdapterPointsHistoryBinding {
        return AdapterPointsHistoryBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(binding: AdapterPointsHistoryBinding, item: PointsHistory, position: Int) {
        val context = binding.root.context
        val pointsColor: Int = if (item.points > 0) R.color.online_green else R.color.gray
        // Uses the device locale's grouping, e.g. 1234 becomes 1,234 under an English locale.
        val points = NumberFormat.getInstance(Locale.getDefault()).format(item.points)
        val pointsText = if (item.points > 0) {
            context.getString(R.string.positive_points,points)
        } else {
            context.getString(R.string.points_format,points)
        }
        binding.apply {
            descriptionTextView.isVisible =  item.description.isNotEmpty()
            descriptionTextView.text = item.description
            pointsTextView.setTextColor(ContextCompat.getColor(context, pointsColor))
            pointsTextView.text = pointsText
            dateTextView.text = item.createdDate
            // The expiry line is shown only when expiryDate has text.
            expiresOnTextView.isVisible = item.expiryDate.isNullOrEmpty().not()
            expiresOnTextView.text = context.getString(R.string.expires_on, item.expiryDate)
        }
    }
}
