/*
 * Shows each AmountOption as a row with its name and passes a tapped row's option to the callback
 * given in the constructor. The nested DiffUtil callback lets list updates match rows by optionId
 * and redraw only the rows whose value changed.
 */
package hussein.apps.talabaty.gpay.ui.voucheramounts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.databinding.AdapterVoucherAmountBinding
import hussein.apps.talabaty.gpay.data.model.AmountOption

class VoucherAmountsAdapter(private val onAmountClicked: (AmountOption) -> Unit) :
    BaseListAdapter<AmountOption, AdapterVoucherAmountBinding>(VoucherAmountsDiffUtil()) {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): AdapterVoucherAmountBinding {
        return AdapterVoucherAmountBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: AdapterVoucherAmountBinding,
        item: AmountOption,
        position: Int,
    ) {
        binding.amountTextview.text = item.name

        // The listener captures the item bound at this moment, so a recycled row reports whichever
        // item it was last bound to.
        binding.root.setOnClickListener {
            onAmountClicked(item)
        }
    }

    class VoucherAmountsDiffUtil : DiffUtil.ItemCallback<AmountOption>() {
        override fun areItemsTheSame(
            oldItem: AmountOption,
            newItem: AmountOption,
        ): Boolean {
            // Identity is optionId alone, so two options with the same id but a different name
            // count as one row whose content changed.
            return newItem.optionId == oldItem.optionId
        }

        override fun areContentsTheSame(
            oldItem: AmountOption,
            newItem: AmountOption,
        ): Boolean {
            // Relies on AmountOption's equals, so a change to any field it compares redraws the
            // row.
            return newItem == oldItem
        }
    }
}
