/*
 * Feeds a list of strings to a spinner wheel, showing each one in the item_time layout's unitText
 * view; the count and the text are both read straight from timeAmounts.
 */
package hussein.apps.talabaty.Fragments.orderreminder.adapters

import android.content.Context
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter
import hussein.apps.talabaty.R

class TimeAdapter(context: Context) :
    AbstractWheelTextAdapter(context, R.layout.item_time, R.id.unitText) {

    var timeAmounts: List<String> = emptyList()

    /**
     * Only swaps the list reference; an index beyond its size throws on lookup.
     */
    fun submitList(amounts: List<String>) {
        timeAmounts = amounts
    }

    override fun getItemsCount(): Int {
        return timeAmounts.size
    }

    override fun getItemText(index: Int): CharSequence {
        return timeAmounts[index].toString()
    }

    fun getSelectedAmount(index: Int): String {
        return timeAmounts[index].toString()
    }
}
