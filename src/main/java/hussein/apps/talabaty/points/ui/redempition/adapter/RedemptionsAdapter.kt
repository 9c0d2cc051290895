/*
 * Binds each Redemption to a row that shows its locale-formatted cost, its award title and a
 * progress bar of availablePoints toward that cost. The redeem button is enabled only once the
 * points cover the cost. Rows are matched by id and refreshed when the items are no longer equal,
 * and a tap on redeem hands the bound item to onRedeemClicked.
 */
package hussein.apps.talabaty.points.ui.redempition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.AdapterRedemptionBinding
import hussein.apps.talabaty.points.data.model.Redemption
import java.text.NumberFormat
import java.util.Locale

class RedemptionsAdapter(
    private val availablePoints: Int = 0,
    private val onRedeemClicked: (redemption: Redemption) -> Unit
) : BaseListAdapter<Redemption, AdapterRedemptionBinding>(diffCallback) {

    companion object {
        /**
         * Items with the same id are treated as the same row, and the row is rebound only when
         * equality reports changed contents.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Redemption>() {
            override fun areItemsTheSame(
                oldItem: Redemption,
                newItem: Redemption
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: Redemption,
                newItem: Redemption
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterRedemptionBinding = AdapterRedemptionBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: AdapterRedemptionBinding, item: Redemption, position: Int) {

        binding.apply {
            val context = binding.root.context

            // Double division avoids integer truncation: 250 available against a cost of 1000
            // gives 25.0. A cost of 0 yields Infinity (or NaN when both are 0) instead of
            // throwing.
            val percentage = (availablePoints.toDouble() / item.points.toDouble() * 100)

            // Formats with the device's default locale, so grouping separators and digits follow
            // the user's settings.
            val localizedCostText = NumberFormat.getInstance(Locale.getDefault()).format(item.points)

            pointsTextView.text = context.getString(R.string.points_format, localizedCostText)
            rewardTextView.text = item.awardTitle
            // toInt truncates, so 99.9 shows as 99.
            pointsProgress.progress = percentage.toInt()

            // The threshold is exactly 100, so 1000 points against a cost of 1000 enables redeem,
            // while 999 does not.
            redeemTextView.isEnabled = percentage >= 100

            redeemTextView.setOnClickListener {
                onRedeemClicked(item)
            }
        }

    }

}
