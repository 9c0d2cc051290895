/*
 * Shows the points challenges screen by loading the challenge list, rendering it through an
 * adapter and opening a details dialog for a tapped item. Two view-model LiveData streams drive
 * it, observed with the view lifecycle. The list result toggles content, error and offline views.
 * A tap requests details, and a successful details result opens the dialog while failures show a
 * snackbar.
 */
package hussein.apps.talabaty.points.ui.challenges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentChallengesBinding
import hussein.apps.talabaty.points.data.model.ChallengeItem
import hussein.apps.talabaty.points.ui.challenges.adapter.ChallengesAdapter
import hussein.apps.talabaty.points.ui.dialogs.ChallengeDetailsDialog

@AndroidEntryPoint
class ChallengesFragment : Hilt_ChallengesFragment() {

    override val viewModel: ChallengesViewModel by viewModels()

    /**
     * Lazy so it is built on first use; a tap passes only the item's id, and the reply arrives
     * through challengeDetails.
     */
    private val challengesAdapter by lazy {
        ChallengesAdapter { challenge ->
            viewModel.getChallengeDetails(challenge.id)
        }
    }

    private val challengesFragmentArgs by navArgs<ChallengesFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched once per fragment instance, not per view, so returning from the back stack
        // doesn't refetch; LiveData replays its last value to the new view's observer.
        viewModel.getChallenges()
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentChallengesBinding {
        return FragmentChallengesBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setupRecyclerView()
        observeChallenges()
        observeChallengeDetails()
    }

    private fun initViews() {
        with(binding) {
            // Renames the challenges destination in the navigation graph with the title argument;
            // if the node isn't found, nothing changes.
            findNavController().graph.findNode(R.id.challengesFragment)?.label = challengesFragmentArgs.title

            noInternetView.setOnStatusActionClickListener {
                viewModel.getChallenges()
            }

            errorView.setOnStatusActionClickListener {
                viewModel.getChallenges()
            }
        }
    }

    private fun setupRecyclerView() {
        binding.challengesRecyclerView.adapter = challengesAdapter
    }

    private fun observeChallenges() {
        // For SUCCESS, NETWORK_ERROR and ERROR, exactly one of the three views shows; on LOADING
        // all are hidden behind the progress dialog.
        viewModel.challenges.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) showProgressDialog() else hideProgressDialog()

            binding.apply {
                contentGroup.isVisible = resource.status == Status.SUCCESS
                noInternetView.isVisible = resource.status == Status.NETWORK_ERROR
                errorView.isVisible = resource.status == Status.ERROR
            }

            // Texts and list update only when both data levels are non-null; otherwise the content
            // group shows its previous values.
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    it.data?.let { data ->
                        binding.expensesRateTitleTextView.text = data.expensesRateTitle
                        binding.expensesRateDescriptionTextView.text = data.expensesRateDescription
                        challengesAdapter.submitList(data.challenges)
                    }
                }
            }
        }
    }

    private fun observeChallengeDetails() {
        viewModel.challengeDetails.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) showProgressDialog() else hideProgressDialog()

            // Details failures only show a snackbar and leave the list untouched.
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.let { resurce ->
                        resurce.data?.let { detailsResponse ->
                            detailsResponse.challengeItem?.let { challenge ->
                                showChallengeDetailsDialog(challenge)
                            }
                        }
                    }
                }

                // A missing server message falls back to the generic error string.
                Status.ERROR -> {
                    showSnackBar(
                        binding.root,
                        resource.message ?: getString(R.string.server_error)
                    )
                }

                Status.NETWORK_ERROR -> {
                    showSnackBar(binding.root, R.string.no_internet_connection)
                }

                else -> {}
            }
        }
    }

    /**
     * The item is parceled under challenge_details, which the dialog must read back by the same
     * key; it is shown in this fragment's child fragment manager.
     */
    private fun showChallengeDetailsDialog(challenge: ChallengeItem) {
        val dialog = ChallengeDetailsDialog()
        val bundle = Bundle()
        bundle.putParcelable("challenge_details", challenge)
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "CHALLENGE_DETAILS_FRAGMENT_TAG")
    }
}
