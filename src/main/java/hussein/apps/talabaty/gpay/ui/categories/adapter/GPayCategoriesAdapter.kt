/*
 * Shows payment categories in a RecyclerView in one of two layouts, chosen once in the
 * constructor, and reports taps through a callback. getItemViewType gives every position the type
 * taken from sectorViewType, and onCreateViewHolder inflates the matching binding. onBindItem
 * passes the item to that holder's bind, which loads the icon with Coil and sets the name. For
 * list diffs, a category's identity is its name.
 */
package hussein.apps.talabaty.gpay.ui.categories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

import coil.Coil
import coil.request.ImageRequest

import com.galdalor.core.base.adapter.BaseMultiViewHolderAdapter
import com.galdalor.core.base.adapter.BindingViewHolder

import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.AdapterPaymentCategoryGridBinding
import hussein.apps.talabaty.databinding.AdapterPaymentCategoryLinearBinding
import hussein.apps.talabaty.gpay.data.model.PaymentCategory

/**
 * Adapter view used to view the payment sectors
 * @param sectorViewType - view type of sectors layout grid or linear
 */
class GPayCategoriesAdapter(
    private val sectorViewType: CategoryViewType,
    private val onPaymentSectorClicked: (PaymentCategory) -> Unit
) :
    BaseMultiViewHolderAdapter<PaymentCategory>(PaymentCategoryDiffUtil()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<*> {
        // getItemViewType only returns the GRID or LINEAR values, so the exception guards against
        // any other integer.
        return when (viewType) {
            CategoryViewType.LINEAR.value -> LinearViewHolder(
                AdapterPaymentCategoryLinearBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            CategoryViewType.GRID.value -> GridViewHolder(
                AdapterPaymentCategoryGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
            false
                )
            )
            else -> throw IllegalArgumentException("Invalid type of view type $viewType")
        }
    }

    /**
     * Every position gets the same type, for example 1 for all rows when built with GRID, so one
     * list never mixes layouts.
     */
    override fun getItemViewType(position: Int): Int {
        return when (sectorViewType) {
            CategoryViewType.LINEAR -> CategoryViewType.LINEAR.value
            CategoryViewType.GRID -> CategoryViewType.GRID.value
        }
    }

    override fun onBindItem(
        holder: BindingViewHolder<*>,
        binding: ViewBinding,
        item: PaymentCategory,
        position: Int
    ) {
        // A holder of any other class is left unbound.
        when (holder) {
            is LinearViewHolder -> holder.bind(item)
            is GridViewHolder -> holder.bind(item)
        }
    }

    private inner class GridViewHolder(binding: AdapterPaymentCategoryGridBinding) :
        BindingViewHolder<AdapterPaymentCategoryGridBinding>(binding) {
        init {
            // This listener looks up the item at the holder's current layout position when the tap
            // happens.
            binding.root.setOnClickListener {
                onPaymentSectorClicked(getItem(layoutPosition))
            }
        }

        fun bind(item: PaymentCategory) {
            val sectorIcon = binding.sectorIcon
            val loader = Coil.imageLoader(sectorIcon.context)
            // The same placeholder drawable is shown while loading and on failure; enqueue is
            // asynchronous, so bind returns before the icon arrives.
            val request = ImageRequest.Builder(sectorIcon.context)
                .data(item.iconUrl)
                .target(sectorIcon)
                .placeholder(R.drawable.place_holder_bg)
                .error(R.drawable.place_holder_bg)
                .build()
            loader.enqueue(request)
            binding.sectorNameLabel.text = item.name
            // This replaces the init listener with one that captures the bound item, so grid taps
            // report the item from the last bind, while linear taps read the position at click
            // time.
            binding.root.setOnClickListener { onPaymentSectorClicked(item) }
        }
    }

    private inner class LinearViewHolder(binding: AdapterPaymentCategoryLinearBinding) :
        BindingViewHolder<AdapterPaymentCategoryLinearBinding>(binding) {

        init {
            binding.root.setOnClickListener {
                onPaymentSectorClicked(getItem(layoutPosition))
            }
        }

        fun bind(item: PaymentCategory) {
            val sectorIcon = binding.sectorIcon
            val loader = Coil.imageLoader(sectorIcon.context)
            val request = ImageRequest.Builder(sectorIcon.context)
                .data(item.iconUrl)
                .target(sectorIcon)
                .placeholder(R.drawable.place_holder_bg)
                .error(R.drawable.place_holder_bg)
                .build()
            loader.enqueue(request)
            binding.sectorNameLabel.text = item.name
        }
    }

    /**
     * Sector view type to be used in deciding which view is the sectors view
     */
    enum class CategoryViewType(val value: Int) {
        /**
         * These integers are returned by getItemViewType and matched in onCreateViewHolder, so
         * they must stay distinct.
         */
        GRID(1),
        LINEAR(2)
    }

    class PaymentCategoryDiffUtil : DiffUtil.ItemCallback<PaymentCategory>() {
        override fun areItemsTheSame(
            oldItem: PaymentCategory,
            newItem: PaymentCategory
        ): Boolean {
            // Two categories with the same name count as the same row, so a renamed category is
            // treated as a removal plus an insertion.
            return newItem.name == oldItem.name
        }

        override fun areContentsTheSame(
            oldItem: PaymentCategory,
            newItem: PaymentCategory
        ): Boolean {
            // This is only called when the names already match, and the row is rebound only when
            // PaymentCategory's equals reports a difference.
            return newItem == oldItem
        }
    }
}
