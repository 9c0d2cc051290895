package com.galdalor.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import com.galdalor.core.base.adapter.BindingViewHolder

/**
 * List adapter whose rows all use one view binding; subclasses only inflate the binding and fill
 * it for an item. The list is diffed with diffCallback on every submitList.
 */
abstract class BaseListAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindingViewHolder<VB>>(diffCallback) {

    /**
     * The row must not be attached to parent; RecyclerView attaches it itself.
     */
    abstract fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    /**
     * Called again for each recycled holder, so every view of the row must be set, not only the
     * ones that differ from the layout's defaults.
     */
    abstract fun onBindItem(binding: VB, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        // viewType is ignored; every row gets the same binding type.
        return BindingViewHolder(onCreateBinding(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        // getItem reads the list last applied by submitList, so position must be the one passed in
        // here.
        onBindItem(holder.binding, getItem(position), position)
    }
}
