/*
 * A bottom sheet that shows one challenge taken from its arguments: points, title, description,
 * progress, icon, an optional grid of progress details and an optional navigation button.
 * onViewCreated first sets up the close icon and then binds every view from the lazily read
 * ChallengeItem. The progress grid puts the header row in front of the data rows and flattens them
 * into one cell list, laid out with one column per header. Missing fields fall back to zero, null
 * text or hidden views.
 */
package hussein.apps.talabaty.points.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager

import coil.load
import coil.transform.CircleCropTransformation

import com.galdalor.core.base.BaseBottomSheetFragment

import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.NotificationUtils
import hussein.apps.talabaty.databinding.DialogChallengeDetailsBinding
import hussein.apps.talabaty.points.data.model.ChallengeItem
import hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel
import hussein.apps.talabaty.points.ui.dialogs.adapter.ChallengeProgressDetailsAdapter

import java.text.NumberFormat
import java.util.Locale

class ChallengeDetailsDialog :
    BaseBottomSheetFragment<DialogChallengeDetailsBinding, ChallengesViewModel>() {

    override val viewModel: ChallengesViewModel by viewModels()

    private val challengeProgressDetailsAdapter: ChallengeProgressDetailsAdapter by lazy {
        ChallengeProgressDetailsAdapter()
    }

    /**
     * Read once, on first access, from the "challenge_details" argument; if there are no arguments
     * it is null, and every bound field then falls back to null or zero.
     */
    private val challengeDetails: ChallengeItem? by lazy {
        arguments?.getParcelable("challenge_details")
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = DialogChallengeDetailsBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        bindData()
    }


    private fun initListeners() {
        binding.closeBottomSheetIcon.setOnClickListener {
            dismiss()
        }
    }

    private fun bindData() {
        // Groups digits by the default locale, so 1500 shows as "1,500" in an English locale; null
        // points show as 0.
        val localizedPoints = NumberFormat.getInstance(Locale.getDefault())
            .format(challengeDetails?.points ?: 0)
        binding.pointsTextView.text = getString(R.string.points_format, localizedPoints)
        bindChallengeProgressDetailsRecyclerView()
        binding.completedChallengeGroup.isVisible = challengeDetails?.isAchieved == true
        binding.progressDetailsLabel.isVisible = challengeDetails?.progressDetails != null
        // Shown only when there is a button title and isAchieved is exactly false; a null
        // isAchieved hides the button.
        binding.navigationButton.isVisible =
            challengeDetails?.buttonAction?.title != null && challengeDetails?.isAchieved == false
        binding.navigationButton.text = challengeDetails?.buttonAction?.title
        binding.challengeNameTextView.text = challengeDetails?.title
        binding.rewardTextView.text = challengeDetails?.description
        binding.achievementTextView.text = challengeDetails?.achievedPercentageText
        // toInt truncates, so 66.9 shows as 66; the progress bar below uses the same truncated
        // value.
        binding.percentageTextView.text = getString(
            R.string.percentage_format,
            challengeDetails?.achievedPercentage?.toInt() ?: 0
        )
        binding.pointsProgress.progress = challengeDetails?.achievedPercentage?.toInt() ?: 0
        binding.iconImageView.load(challengeDetails?.icon) {
            transformations(CircleCropTransformation())
        }
        binding.navigationButton.setOnClickListener {
            dismiss()
            // A missing navigator type is passed as null and a missing typeId as 0.
            NotificationUtils.getInstance().openSpecificFragment(
                activity,
                challengeDetails?.buttonAction?.navigator?.type,
                challengeDetails?.buttonAction?.navigator?.typeId?.toLong() ?: 0,
                Navigation.findNavController(requireActivity(), R.id.nav_host_container)
            )
        }
    }

    private fun bindChallengeProgressDetailsRecyclerView() {
        // Returns before any height update, so the dialog height is left unchanged.
        if (challengeDetails == null || challengeDetails?.progressDetails == null) {
            return
        }
        val headers = challengeDetails?.progressDetails?.headers
        val items = challengeDetails?.progressDetails?.rows
        if (headers == null || items == null) {
            updateDialogHeight(false)
            return
        }
        // Checked before the headers are inserted; afterwards the list always has at least one
        // entry.
        updateDialogHeight(items.size > 0)
        // The headers are shown as the first row of the grid
        items.add(0, headers)
        // The span count equals the header count, so 3 headers and 2 rows give 9 cells laid out as
        // 3 rows of 3.
        val gridLayoutManager = GridLayoutManager(requireContext(), headers.size)
        binding.progressRecyclerView.layoutManager = gridLayoutManager
        binding.progressRecyclerView.adapter = challengeProgressDetailsAdapter
        challengeProgressDetailsAdapter.submitList(items.flatten())
    }

    companion object {
        const val TAG = "CHALLENGE_DETAILS_FRAGMENT_TAG"
    }
}
