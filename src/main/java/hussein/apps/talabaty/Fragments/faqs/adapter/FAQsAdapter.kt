/*
 * Shows a list of FAQ entries where each row has a question and an answer rendered from HTML. The
 * answer starts hidden, and tapping the row shows or hides it. The base list adapter receives
 * diffCallback to decide which rows changed. onCreateBinding inflates each row and onBindItem
 * fills it and wires the tap.
 */
package hussein.apps.talabaty.Fragments.faqs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import com.galdalor.remote.data.model.responses.FAQ
import hussein.apps.talabaty.databinding.AdapterFaqsBinding

class FAQsAdapter : BaseListAdapter<FAQ, AdapterFaqsBinding>(diffCallback) {
    companion object {
        /**
         * Rows count as the same item when their ids match. Such a row is redrawn only when the
         * whole FAQ value is not equal to the old one.
         */
        val diffCallback: DiffUtil.ItemCallback<FAQ> = object : DiffUtil.ItemCallback<FAQ>() {
            override fun areItemsTheSame(oldItem: FAQ, newItem: FAQ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FAQ, newItem: FAQ): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onBindItem(binding: AdapterFaqsBinding, item: FAQ, position: Int) {
        binding.questionTextView.text = item.question
        binding.answerTextView.visibility = View.GONE
        // The answer string is loaded as an HTML document in UTF-8 rather than set as plain text,
        // so markup inside it is rendered.
        binding.answerTextView.loadDataWithBaseURL("",item.answer, "text/html", "UTF-8", "")
        // The listener is on the whole row, not just the question, so a tap anywhere in the row
        // flips the answer's visibility.
        binding.root.setOnClickListener {
            toggleAnswerVisibility(binding)
        }
    }



    override fun onCreateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): AdapterFaqsBinding {
        return AdapterFaqsBinding.inflate(inflater,parent,false)
    }

    /**
     * Visibility lives only on the bound view and is reset to closed on each bind, so a recycled
     * row does not keep the open or closed state of another item.
     */
    private fun toggleAnswerVisibility(binding: AdapterFaqsBinding) {
        binding.answerTextView.visibility =
            if (binding.answerTextView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
