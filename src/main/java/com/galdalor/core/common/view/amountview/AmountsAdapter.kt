/*
 * Supplies integer amounts to the spinner wheel as text, drawn into unitText of the adapter_amount
 * layout. submitList replaces the whole list that backs the item count and text.
 */
package com.galdalor.core.common.view.amountview

import android.content.Context

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter

import com.galdalor.core.R

class AmountsAdapter(context: Context) : AbstractWheelTextAdapter(
    context,
    R.layout.adapter_amount,
    R.id.unitText
) {

    var paymentAmounts = listOf<Int>()

    fun submitList(amounts: List<Int>) {
        paymentAmounts = amounts
    }

    override fun getItemsCount(): Int = paymentAmounts.size

    override fun getItemText(index: Int): CharSequence = paymentAmounts[index].toString()

    /**
     * Returns the same text the wheel shows at that index; an index outside the list throws.
     */
    fun getSelectedAmount(index: Int): String = paymentAmounts[index].toString()
}
