/*
 * Shows redemption providers as list rows, each with a logo, a name and a click handler that
 * passes the bound item back to the owner. Rows are inflated through onCreateBinding and filled in
 * onBindItem, and diffCallback tells the list which items match and which changed.
 */
package com.galdalor.payment.presentation.pointsredemption.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import coil.Coil
import coil.request.ImageRequest
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.payment.data.model.PointsRedemptionProvidersItem
import com.galdalor.payment.databinding.AdapterPointsRedemptionBinding

class PointsRedemptionAdapter(private val onProviderClick: (PointsRedemptionProvidersItem) -> Unit) :
    BaseListAdapter<PointsRedemptionProvidersItem, AdapterPointsRedemptionBinding>(diffCallback) {

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ) = AdapterPointsRedemptionBinding.inflate(inflater, parent, false)

    override fun onBindItem(
        binding: AdapterPointsRedemptionBinding,
        item: PointsRedemptionProvidersItem,
        position: Int,
    ) {
        val view: ImageView = binding.providerImageView
        // A new image request is enqueued on every bind, and Coil loads item.image straight into
        // this row's view.
        Coil.imageLoader(view.context)
            .enqueue(ImageRequest.Builder(view.context).data(item.image).target(view).build())
        binding.providerTitleTextView.text= item.name

        // The lambda captures this bind's item, so a recycled row reports the provider it
        // currently shows.
        binding.root.setOnClickListener { onProviderClick.invoke(item) }
    }

    companion object {
        val diffCallback: DiffUtil.ItemCallback<PointsRedemptionProvidersItem> = object : DiffUtil.ItemCallback<PointsRedemptionProvidersItem>() {
            // Items with the same id count as the same row, so a change in name or image updates
            // that row in place rather than removing and inserting it.
            override fun areItemsTheSame(
                oldItem: PointsRedemptionProvidersItem,
                newItem: PointsRedemptionProvidersItem,
            ) = oldItem.id == newItem.id

            // Uses ==, so a row is rebound only when PointsRedemptionProvidersItem's equals
            // reports a difference.
            override fun areContentsTheSame(
                oldItem: PointsRedemptionProvidersItem,
                newItem: PointsRedemptionProvidersItem,
            ) = oldItem == newItem
        }
    }
}
