/*
 * Shows a searchable list of FAQs supplied by FAQsViewModel. Loading starts in onCreate, so it
 * begins when the fragment is created rather than each time its view is rebuilt. The observer set
 * up in onViewCreated shows the list, the no-internet view or the error view according to the
 * resource status. Each successful result is cached in faqs and handed to the adapter, and typing
 * in the search box filters that cached copy locally without a new request.
 */
package hussein.apps.talabaty.Fragments.faqs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.galdalor.core.common.view.Status
import com.galdalor.remote.data.model.responses.FAQ
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.Fragments.faqs.adapter.FAQsAdapter
import hussein.apps.talabaty.databinding.FragmentFaqsBinding

@AndroidEntryPoint
class FAQsFragment : Hilt_FAQsFragment() {

    override val viewModel: FAQsViewModel by viewModels()
    private val faqsAdapter by lazy { FAQsAdapter() }
    /**
     * Holds the last successful list so search can filter it locally; it starts empty, so a search
     * before the first success shows nothing.
     */
    private var faqs: List<FAQ>? = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadFaqs()
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentFaqsBinding = FragmentFaqsBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
        observeChallenges()
    }

    private fun initViews() {
        // Retry on NO_INTERNET
        binding.noInternetView.setOnStatusActionClickListener {
            viewModel.loadFaqs()
        }
        // Retry on ERROR
        binding.errorView.setOnStatusActionClickListener {
            viewModel.loadFaqs()
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clearing the box restores the cached list unfiltered, while any other text is
                // lowercased so matching ignores case.
                if (!s.isNullOrEmpty()) {
                    val query = s.toString().lowercase()
                    filterWithQuery(query)
                } else {
                    faqsAdapter.submitList(faqs)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun filterWithQuery(query: String) {
        faqsAdapter.submitList(faqs?.filter {
            // Matches when the query appears anywhere in either the question or the answer, e.g.
            // "pay" matches the question "Payment options?" once both are lowercased.
            it.question.lowercase().contains(query) || it.answer.lowercase().contains(query)
        })
    }

    private fun setupRecyclerView() {
        binding.faqsRecyclerView.adapter = faqsAdapter
    }

    private fun observeChallenges() {
        viewModel.faqs.observe(viewLifecycleOwner) {
            if (it.status == Status.LOADING) showProgressDialog()
            else hideProgressDialog()

            binding.faqsRecyclerView.isVisible = it.status == Status.SUCCESS
            binding.noInternetView.isVisible = it.status == Status.NETWORK_ERROR
            binding.errorView.isVisible = it.status == Status.ERROR

            // Only a success replaces the cache, so loading and error states keep the previous
            // faqs while the list is hidden. The full list is submitted here, so a query already
            // typed is applied again only when the search text next changes.
            if (it.status == Status.SUCCESS) {
                faqs = it.data
                faqsAdapter.submitList(it.data)
            }
        }
    }
}
