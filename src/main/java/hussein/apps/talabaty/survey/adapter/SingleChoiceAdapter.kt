/*
 * Shows survey choices where tapping a row selects only that choice, clears every other choice's
 * flag and reports the tapped value to the constructor callback. Selection is kept in two places:
 * each SurveyChoice's isSelected flag, which sets the check box on bind, and selectedPosition,
 * which getSelectedItem reads.
 */
package hussein.apps.talabaty.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.databinding.AdapterSurveySingleSelectBinding

class SingleChoiceAdapter(val selectedItem: (msg: String) -> Unit) :
    BaseListAdapter<SurveyChoice, AdapterSurveySingleSelectBinding>(diffCallback) {

    /**
     * Starts at 0, so getSelectedItem returns the first choice until a row is tapped.
     */
    var selectedPosition = 0

    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterSurveySingleSelectBinding {
        return AdapterSurveySingleSelectBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: AdapterSurveySingleSelectBinding,
        item: SurveyChoice,
        position: Int
    ) {
        binding.choiceCheckBox.text = item.value
        // The click handler uses the position and item captured when this row was bound.
        binding.root.setOnClickListener {
            // Mark only the clicked choice as selected
            currentList.map { currentValue ->
                currentValue.isSelected = (currentValue.value == item.value)
            }
            selectItem(position)
            selectedItem(item.value)
            // Rebinds every row so each check box picks up the flags just rewritten above.
            notifyItemRangeChanged(0, currentList.size)
        }


        // The check box state comes only from the item's flag, so it is reset on every bind.
        binding.choiceCheckBox.isChecked = item.isSelected
    }

    private fun selectItem(position: Int) {
        // The old row is refreshed before the index moves; going from 0 to 2 rebinds rows 0 and 2.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)

    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SurveyChoice>() {
            // Full equality includes isSelected, so a choice whose flag flips is treated as a
            // different item.
            override fun areItemsTheSame(
                oldItem: SurveyChoice,
                newItem: SurveyChoice
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SurveyChoice,
                newItem: SurveyChoice
            ): Boolean =
                oldItem == newItem
        }
    }

    fun getSelectedItem(): SurveyChoice = getItem(selectedPosition)
}
