package com.galdalor.core.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * List adapter for rows of several view types: subclasses create a holder per view type in
 * onCreateViewHolder and bind it in onBindItem.
 */
abstract class BaseMultiViewHolderAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindingViewHolder<*>>(diffCallback) {

    /**
     * binding is the holder's own binding typed as plain ViewBinding, so implementations cast it
     * to the type they created for that view type.
     */
    abstract fun onBindItem(holder: BindingViewHolder<*>, binding: ViewBinding, item: T, position: Int)

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        onBindItem(holder, holder.binding, getItem(position), position)
    }
}
