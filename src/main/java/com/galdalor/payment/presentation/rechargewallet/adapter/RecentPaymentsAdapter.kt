/*
 * Shows a list of recent wallet payments. Each row shows the formatted date and the price, and the
 * status sets the row's wording and colour. The base adapter receives diffCallback through its
 * constructor and uses it for item identity and change detection. onCreateBinding inflates one row
 * layout and onBindItem fills it.
 */
package com.galdalor.payment.presentation.rechargewallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.R
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.core.common.convertDoubleToString
import com.galdalor.core.common.formatDate
import com.galdalor.payment.data.model.LatestPaymentsItem
import com.galdalor.payment.databinding.AdapterRecentPaymentsBinding

class RecentPaymentsAdapter :
    BaseListAdapter<LatestPaymentsItem, AdapterRecentPaymentsBinding>(diffCallback) {

    companion object {
        /**
         * Rows count as the same item when orderid matches. A payment whose other fields change
         * therefore keeps its row and is redrawn in place when areContentsTheSame, which relies on
         * equals, returns false.
         */
        val diffCallback = object : DiffUtil.ItemCallback<LatestPaymentsItem>() {
            override fun areItemsTheSame(
                oldItem: LatestPaymentsItem,
                newItem: LatestPaymentsItem
            ): Boolean {
                return oldItem.orderid == newItem.orderid
            }

            override fun areContentsTheSame(
                oldItem: LatestPaymentsItem,
                newItem: LatestPaymentsItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): AdapterRecentPaymentsBinding {
        return AdapterRecentPaymentsBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: AdapterRecentPaymentsBinding,
        item: LatestPaymentsItem,
        position: Int
    ) = with(binding) {
        val context = root.context
        val date = formatDate(item.date)
        paymentDateTextView.text = date
        // Only the exact status "pending" gets the red pending text; any other status, null
        // included, falls to the green branch. Both branches set the colour because a reused row
        // may still carry the other state's colour.
        if (item.status == "pending") {
            paymentTotalTextView.setTextColor(ContextCompat.getColor(context, R.color.red))
            paymentTotalTextView.text = context.getString(
                R.string.pending_payment_amount, convertDoubleToString(item.price, false)
            )
        } else {
            paymentTotalTextView.setTextColor(ContextCompat.getColor(context, R.color.wallet_green))
            paymentTotalTextView.text = context.getString(
                R.string.payment_amount, convertDoubleToString(item.price, false)
            )
        }
    }
}
