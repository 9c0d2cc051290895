package com.galdalor.core.base.adapter

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.annotation.LayoutRes

/**
 * Spinner adapter over a list of models, each shown by the name nameOf gives it. When a hint is
 * set it is the first entry, and choosing it reports a null item.
 */
class SpinnerAdapter<T> private constructor(
    context: Context,
    @LayoutRes layoutRes: Int,
    private val nameOf: (Int, T) -> String,
    private val hint: String?
) : ArrayAdapter<String>(context, layoutRes) {

    /**
     * Kept beside the adapter's strings to map a position back to its model; with a hint the
     * strings list is one entry longer.
     */
    private val items = mutableListOf<T>()

    init {
        setDropDownViewResource(layoutRes)
    }

    /**
     * Replaces the shown models; the spinner is refreshed right away.
     */
    fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        // Off so clear and the adds don't each refresh the spinner; notifyDataSetChanged below
        // refreshes once and turns notifying back on.
        setNotifyOnChange(false)
        clear()
        hint?.let { add(it) }
        addAll(list.mapIndexed { index, item -> nameOf(index, item) })
        notifyDataSetChanged()
    }

    /**
     * The model at a spinner position, or null for the hint entry.
     */
    fun getModel(position: Int): T? {
        // With a hint, position 0 gives index -1, which getOrNull turns into null; positions past
        // the end also give null.
        val index = if (hint != null) position - 1 else position
        return items.getOrNull(index)
    }

    interface Callback<T> {
        fun onItemSelected(item: T?, position: Int, name: String?)
    }

    companion object {

        /**
         * Builds the adapter for list and listens to the spinner's selection, reporting each
         * choice to callback. The adapter is not set on the spinner; the caller does that.
         */
        fun <T> forList(
            spinner: Spinner,
            list: List<T>,
            nameOf: (Int, T) -> String,
            hint: String?,
            callback: Callback<T>?,
            @LayoutRes layoutRes: Int
        ): SpinnerAdapter<T> {
            val adapter = SpinnerAdapter(spinner.context, layoutRes, nameOf, hint)
            adapter.setItems(list)
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    callback?.onItemSelected(adapter.getModel(position), position, adapter.getItem(position))
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            return adapter
        }
    }
}
