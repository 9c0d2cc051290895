/*
 * Renders installment providers as RecyclerView rows. Each row is inflated from its binding and
 * loads the provider image with Coil. It shows the provider name and passes the tapped item to the
 * constructor callback. The diff callback lets the base list adapter match rows by id and rebind
 * only those whose items differ.
 */
package com.galdalor.payment.presentation.instalment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import coil.load
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.payment.data.model.InstallmentProvidersItem
import com.galdalor.payment.databinding.AdapterInstalmentBinding

class InstalmentAdapter(private val onProviderClick: (item: InstallmentProvidersItem) -> Unit) :
    BaseListAdapter<InstallmentProvidersItem, AdapterInstalmentBinding>(diffCallback) {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterInstalmentBinding {
        // attachToParent is false because RecyclerView attaches row views itself.
        return AdapterInstalmentBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: AdapterInstalmentBinding,
        item: InstallmentProvidersItem,
        position: Int
    ) {
        binding.providerImageView.load(item.image)
        binding.providerTitleTextView.text = item.name
        // The listener is replaced on every bind, so a recycled row reports the item it currently
        // shows.
        binding.root.setOnClickListener {
            onProviderClick.invoke(item)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<InstallmentProvidersItem>() {
            override fun areItemsTheSame(
                oldItem: InstallmentProvidersItem,
                newItem: InstallmentProvidersItem
            ): Boolean {
                // Matching ids mark the same row even if other fields changed, so that row is
                // updated in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: InstallmentProvidersItem,
                newItem: InstallmentProvidersItem
            ): Boolean {
                // Uses the item type's equals. When it returns false, the row is rebound.
                return oldItem == newItem
            }
        }
    }
}
