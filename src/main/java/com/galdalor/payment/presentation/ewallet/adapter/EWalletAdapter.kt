/*
 * Shows saved wallet numbers as list rows, each displaying its mobile number. Tapping a row passes
 * its WalletNumber to onNumberClick, and tapping the delete icon passes it to removeNumber.
 * diffCallback tells list updates how to match old and new rows.
 */
package com.galdalor.payment.presentation.ewallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.payment.data.model.WalletNumber
import com.galdalor.payment.databinding.AdapterUsedNumbersBinding

class EWalletAdapter(
    private val onNumberClick: (item: WalletNumber) -> Unit,
    private val removeNumber: (item: WalletNumber) -> Unit
) : BaseListAdapter<WalletNumber, AdapterUsedNumbersBinding>(diffCallback) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<WalletNumber> = object : DiffUtil.ItemCallback<WalletNumber>() {
            override fun areItemsTheSame(oldItem: WalletNumber, newItem: WalletNumber): Boolean {
                // Identity is the mobile number, so an entry with the same number but other
                // changed fields updates the existing row instead of inserting a new one.
                return oldItem.mobileNumber == newItem.mobileNumber
            }

            override fun areContentsTheSame(oldItem: WalletNumber, newItem: WalletNumber): Boolean {
                // Content equality relies on WalletNumber's equals.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterUsedNumbersBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        return AdapterUsedNumbersBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(binding: AdapterUsedNumbersBinding, item: WalletNumber, position: Int) {
        binding.apply {
            phoneNumberTextView.text = item.mobileNumber
            // Listeners are set again on every bind, so a recycled row reports its current item
            // and not the one it showed before.
            root.setOnClickListener {
                onNumberClick(item)
            }
            deleteNumberImageView.setOnClickListener {
                removeNumber(item)
            }
        }
    }
}
