/*
 * Shows survey choices as check boxes where several can be ticked, and after every tick change
 * reports all ticked values as one comma-joined string to the constructor callback. Binding writes
 * each tick back into its SurveyChoice, so the list items hold the selection state that
 * getSelectedChoices later reads.
 */
package hussein.apps.talabaty.survey.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.databinding.AdapterSurveyMultiSelectBinding

class MultipleChoiceAdapter(val selectedItems: (msg: String) -> Unit) :
    BaseListAdapter<SurveyChoice, AdapterSurveyMultiSelectBinding>(diffCallback) {
    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterSurveyMultiSelectBinding {
        return AdapterSurveyMultiSelectBinding.inflate(inflater, parent, false)
    }

    override fun onBindItem(
        binding: AdapterSurveyMultiSelectBinding,
        item: SurveyChoice,
        position: Int
    ) {
        // Clearing the old listener first keeps the isChecked assignment below from firing a
        // previous item's listener when a recycled view is rebound.
        binding.choiceCheckBox.setOnCheckedChangeListener(null)
        binding.choiceCheckBox.text = item.value
        binding.choiceCheckBox.isChecked = item.isSelected
        binding.choiceCheckBox.setOnCheckedChangeListener { _, isChecked ->
            item.isSelected = isChecked
            // Join the values of all selected choices with commas
            var choices = "";
            // Values are joined in list order: with "A" and "C" ticked the result is "A,C", and
            // with none ticked the callback gets an empty string.
            getSelectedChoices().map { currentValue ->
                if (choices.isEmpty()) {
                    choices = currentValue.value
                } else {
                    choices += ",${currentValue.value}"
                }
            }
            selectedItems(choices)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<SurveyChoice>() {
            // Identity is the value string alone, so two choices with equal values count as one
            // item.
            override fun areItemsTheSame(oldItem: SurveyChoice, newItem: SurveyChoice): Boolean =
                oldItem.value == newItem.value

            // Data class equality includes isSelected, so a changed tick counts as changed
            // content.
            override fun areContentsTheSame(oldItem: SurveyChoice, newItem: SurveyChoice): Boolean =
                oldItem == newItem
        }
    }

    fun getSelectedChoices() = currentList.filter { it.isSelected }
}
