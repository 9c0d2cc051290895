/*
 * Shows the points history as a list, switching among a progress dialog, the list, a no-internet
 * view and an error view by the status of each resource the view model emits. Fetching starts in
 * onCreate, both status views retry the same fetch, and success data goes to the list adapter.
 */
package hussein.apps.talabaty.points.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.databinding.FragmentPointsHistoryBinding
import hussein.apps.talabaty.points.ui.history.adapter.PointsHistoryAdapter

@AndroidEntryPoint
class PointsHistoryFragment : Hilt_PointsHistoryFragment() {

    override val viewModel: PointsHistoryViewModel by viewModels()

    private val pointsHistoryAdapter by lazy { PointsHistoryAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is in onCreate rather than onViewCreated, so coming back from the back stack with a
        // new view does not refetch; the new observer gets the last value instead.
        viewModel.getPointsHistory()
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPointsHistoryBinding {
        return FragmentPointsHistoryBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupRecyclerView()
        observePaymentCategories()
    }

    private fun initViews() {
        binding.noInternetView.setOnStatusActionClickListener {
            viewModel.getPointsHistory()
        }
        binding.errorView.setOnStatusActionClickListener {
            viewModel.getPointsHistory()
        }
    }

    private fun setupRecyclerView() {
        binding.historyRecyclerView.adapter = pointsHistoryAdapter
    }

    private fun observePaymentCategories() {
        viewModel.pointsHistory.observe(viewLifecycleOwner) {
            if (it.status == Status.LOADING) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }

            // Exactly one of these shows for SUCCESS, NETWORK_ERROR or ERROR; during LOADING all
            // three are hidden and the progress dialog shows.
            binding.historyRecyclerView.isVisible = it.status == Status.SUCCESS
            binding.noInternetView.isVisible = it.status == Status.NETWORK_ERROR
            binding.errorView.isVisible = it.status == Status.ERROR
            if (it.status == Status.SUCCESS) {
                it.data?.let {
                    // On success with null data, neither this text nor the list is updated.
                    binding.noHistoryTextView.isVisible = it.pointsHistory.isEmpty()
                    pointsHistoryAdapter.submitList(it.pointsHistory)
                }
            }
        }
    }

}
