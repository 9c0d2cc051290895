/*
 * Shows a non-cyclic spinner wheel of integer amounts and tracks which one is picked. On
 * construction it inflates its layout, applies the showSelectAmount attribute and hands an
 * AmountsAdapter to the wheel. submitList fills the wheel and preselects an item. Each later wheel
 * change updates selectedAmount and passes the same string to selectedItem, so selectedAmount is
 * unset until one of these happens.
 */
package com.galdalor.core.common.view.amountview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible

import com.galdalor.core.R
import com.galdalor.core.databinding.ViewAmountWheelBinding

class AmountWheelView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var binding: ViewAmountWheelBinding
    var amountsAdapter: AmountsAdapter
    /**
     * Called with the amount string after each wheel change; the default does nothing.
     */
    var selectedItem: (String) -> Unit = {}
    /**
     * Holds the amount as text, such as "200"; reading it before any selection throws, and only
     * this view can assign it.
     */
    lateinit var selectedAmount: String
        private set

    init {
        binding = ViewAmountWheelBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        context.obtainStyledAttributes(attrs, R.styleable.AmountWheel).run {
            // The select-amount label stays visible unless the attribute is set to false.
            binding.selectAmountTextView.isVisible =
                getBoolean(R.styleable.AmountWheel_showSelectAmount, true)
        }
        // Must be assigned before setupAmountsWheel runs, because that method hands this adapter
        // to the wheel.
        amountsAdapter = AmountsAdapter(context)
        setupAmountsWheel()
    }

    fun submitList(chargeAmounts: List<Int>) {
        // An empty list is ignored, which keeps the previous items and selection.
        if (chargeAmounts.isNotEmpty()) {
            // Preselect 200 when it is offered, otherwise the first amount
            val index = chargeAmounts.indexOf(200)
            // For [100, 200, 500] the index is 1, so "200" is chosen; for [100, 500] it is -1, so
            // item 0 and "100" are chosen.
            amountsAdapter.submitList(chargeAmounts)
            // selectedAmount is set to the amount at the preselected index, so it matches the shown
            // item even when the changing listener does not fire for the move.
            selectedAmount = chargeAmounts[if (index == -1) 0 else index].toString()
            binding.amountNumberPicker.currentItem = if (index == -1) 0 else index
        }
    }

    private fun setupAmountsWheel() = with(binding) {
        amountNumberPicker.isCyclic = false
        amountNumberPicker.viewAdapter = amountsAdapter
        amountNumberPicker.addChangingListener { wheel, oldValue, newValue ->
            selectedAmount = amountsAdapter.getSelectedAmount(newValue)
            selectedItem(amountsAdapter.getSelectedAmount(newValue))
        }
        amountNumberPicker.setInterpolator(AnticipateOvershootInterpolator())
        amountNumberPicker.refreshDrawableState()
    }

    fun setCurrentItem(index: Int) {
        binding.amountNumberPicker.currentItem = index
    }

}
