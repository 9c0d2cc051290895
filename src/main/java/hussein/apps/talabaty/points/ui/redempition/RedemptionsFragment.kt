/*
 * Shows the awards the user can redeem, asks for confirmation when one is tapped, and reacts to
 * the redemption result. newInstance puts the items and available points into the arguments bundle
 * and stores the result callback in the companion. A tap in the adapter saves the chosen
 * Redemption and opens a confirm dialog, whose confirm button calls the view model. The observer
 * on redeemPoints shows progress while loading. On success it reports the redeemed points through
 * the callback, logs the award and shows a message.
 */
package hussein.apps.talabaty.points.ui.redempition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentRedemptionsBinding
import hussein.apps.talabaty.points.data.model.Redemption
import hussein.apps.talabaty.points.ui.redempition.adapter.RedemptionsAdapter
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class RedemptionsFragment : Hilt_RedemptionsFragment() {

    override val viewModel: RedemptionsViewModel by viewModels()
    /**
     * Assigned in the adapter's click handler before the confirm dialog opens; the SUCCESS branch
     * reads it, so a result arriving before any tap would find it uninitialized.
     */
    lateinit var pointsRedemption: Redemption
    private val redemptions by lazy {
        // Falls back to an empty list when the fragment has no arguments.
        arguments?.getParcelableArrayList(REDEMPTIONS) ?: ArrayList<Redemption>()
    }
    private val availablePoints by lazy {
        // Null only when arguments are missing; the adapter then receives 0.
        arguments?.getInt(AVAILABLE_POINTS)
    }

    private val redemptionsAdapter: RedemptionsAdapter by lazy {
        // The adapter is given the user's available points and a click handler that remembers the
        // item and starts the confirmation flow.
        RedemptionsAdapter(availablePoints ?: 0) {
            pointsRedemption = it
            redeemPoints(it)
        }
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?,attachToParent: Boolean ): FragmentRedemptionsBinding {
        return FragmentRedemptionsBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeRedeemPoints()
    }

    private fun setupRecyclerView() {
        binding.redemptionsRecyclerView.adapter = redemptionsAdapter
        redemptionsAdapter.submitList(redemptions)
    }

    /**observe changes on redeem points view model*/
    private fun observeRedeemPoints() {
        // Any status other than LOADING hides the progress dialog, so errors and success both
        // dismiss it.
        viewModel.redeemPoints.observe(viewLifecycleOwner, { resource ->
            if (resource.status == Status.LOADING)
                showProgressDialog()
            else
                hideProgressDialog()

            when (resource.status) {

                Status.SUCCESS -> {
                    // A success without data shows nothing and skips the callback.
                    if (resource == null || resource.data == null)
                        return@observe
                    // The callback lives in the companion, so it is set only via newInstance and
                    // the last call wins; a fragment recreated by the system without newInstance
                    // has no callback, so none is invoked here.
                    invokeOnRedeemPoints(pointsRedemption.points)
                    Logger.getInstance().logLoyaltyRedeemPoints(pointsRedemption.awardTitle)
                    val content =   getString(R.string.redemption_successfully_format, pointsRedemption.awardTitle)
                    val confirm = getString(R.string.ok)
                    showConfirmationMessage(content,confirm)
                }
                Status.ERROR -> {
                  // Falls back to an empty string when the error carries no message.
                  showSnackBar(binding.root, resource.message ?: "")
                }
                Status.NETWORK_ERROR -> {
                  showSnackBar(binding.root, R.string.error_occurred)
                }
                else -> {
                }
            }
        })
    }

    // ask the user to confirm redeeming the selected award
    fun redeemPoints(redemption: Redemption) {
        // Formats by the device locale, e.g. 1500 becomes "1,500" under an English locale.
        val points =
            NumberFormat.getInstance(Locale.getDefault()).format(redemption.points)

        val title = getString(R.string.redeem_points)
        val content = getString(R.string.points_redemption_format, points, redemption.awardTitle)
        // No request is sent until the user presses confirm; cancel does nothing.
        showConfirmationMessage(title, content, R.string.confirm, R.string.cancel,
            onConfirm = {
                viewModel.redemptionPoints(redemption.id)
            }
        )
    }

    companion object {
        private const val REDEMPTIONS = "redemptions"
        private const val AVAILABLE_POINTS = "available_points"
        /**
         * Shared by all instances as a companion field; the isInitialized check keeps an unset
         * callback from throwing.
         */
        private lateinit var onRedeemPoints: (Int) -> Unit
        private fun invokeOnRedeemPoints(points: Int) {
            if (::onRedeemPoints.isInitialized) onRedeemPoints.invoke(points)
        }
        fun newInstance(
            redemptions: ArrayList<Redemption>, availablePoints: Int,
            onRedeemPoints: (Int) -> Unit
        ) = RedemptionsFragment().apply {
            // Overwrites any callback stored by an earlier newInstance call.
            Companion.onRedeemPoints = onRedeemPoints
            this.arguments = Bundle().apply {
                putParcelableArrayList(REDEMPTIONS, redemptions)
                putInt(AVAILABLE_POINTS, availablePoints)
            }
        }
    }


}
