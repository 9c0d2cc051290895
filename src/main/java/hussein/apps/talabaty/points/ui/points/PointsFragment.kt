/*
 * Shows the user's loyalty points balance and its action buttons, driven by the status of the view
 * model's points LiveData. The load starts in onCreate, so it runs once per fragment instance
 * rather than on each view recreation. The no-internet and error views retry by calling getPoints
 * again. Each SUCCESS emission does one of two things: when the state type is "normal", it fills
 * the balance and buttons; otherwise it shows the service-not-available image and description.
 * Button listeners are attached only after data arrives, because they pass the button labels on as
 * navigation arguments.
 */
package hussein.apps.talabaty.points.ui.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import coil.load

import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.show

import dagger.hilt.android.AndroidEntryPoint

import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentPointsBinding
import hussein.apps.talabaty.points.data.model.Buttons

import java.text.NumberFormat
import java.util.Locale

/**
 * PointsFragment is a fragment that represents the user's points in the Talabaty loyalty program.
 */
@AndroidEntryPoint
class PointsFragment : Hilt_PointsFragment() {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes along with
     * the fragment.
     */
    override val viewModel: PointsViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      viewModel.getPoints()
  }

    override fun initBinding(inflater: LayoutInflater,
                             container: ViewGroup?,
                             attachToParent: Boolean): FragmentPointsBinding {
        return FragmentPointsBinding.inflate(inflater, container, attachToParent)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // The observer is attached last, so the first emission finds the retry listeners already
        // in place.
        observePoints()
    }

    private fun initListeners() {
        binding.historyTextView.setOnClickListener{
            Logger.getInstance().logLoyaltyHistoryClicked()
            findNavController().navigate(R.id.action_pointsFragment_to_pointsHistoryFragment)
        }
    }


    private fun initViews() {
        binding.noInternetView.setOnStatusActionClickListener {
            viewModel.getPoints()
        }
        binding.errorView.setOnStatusActionClickListener {
            viewModel.getPoints()
        }
    }

    private fun observePoints() {
        viewModel.points.observe(viewLifecycleOwner) {
            if (it.status == Status.LOADING) showProgressDialog() else hideProgressDialog()
            // The points section appears only for a successful load whose state type is "normal".
            // Any other type leaves it hidden and falls through to the service-not-available
            // branch below.
            binding.pointsLayout.isVisible = it.status == Status.SUCCESS && it?.data?.data?.state?.type == "normal"
            binding.noInternetView.isVisible = it.status == Status.NETWORK_ERROR
            binding.errorView.isVisible = it.status == Status.ERROR
            if (it.status == Status.SUCCESS) {
                it?.data?.let { data ->
                    if(data.data.state.type == "normal"){
                        binding.availablePointsTextView.text = NumberFormat.getInstance(Locale.getDefault()).format(data.data.points)
                        bindActionButtons(data.data.buttons)
                    }
                    else{
                        binding.serviceNotAvailableImageView.show()
                        binding.serviceNotAvailableTextView.show()
                        binding.serviceNotAvailableImageView.load(data.data.state.image)
                        binding.serviceNotAvailableTextView.text = data.data.state.description
                    }
                }
            }
        }
    }
    private fun bindActionButtons(buttons: Buttons){
        binding.earnButton.text = buttons.earnPoints.label
        // The server flags are integers. isEnabled must equal 1 to enable a button, and isHidden
        // must equal 0 to show it, so any other value, e.g. 2, disables or hides it.
        binding.earnButton.isEnabled = buttons.earnPoints.isEnabled == 1
        binding.earnButton.isVisible = buttons.earnPoints.isHidden == 0
        binding.redeemButton.text = buttons.redeemPoints.label
        binding.redeemButton.isEnabled = buttons.redeemPoints.isEnabled == 1
        binding.redeemButton.isVisible = buttons.redeemPoints.isHidden == 0
        binding.benefitsButton.text = buttons.benefits.label
        binding.benefitsButton.isEnabled = buttons.benefits.isEnabled == 1
        binding.benefitsButton.isVisible = buttons.benefits.isHidden == 0
        //keep the buttons clickable even when disabled
        binding.benefitsButton.isClickable =true
        binding.redeemButton.isClickable =true
        binding.earnButton.isClickable =true
        // This runs on every SUCCESS emission, so the listeners are replaced each time and capture
        // the latest labels.
        initListenersNeedsData(buttons)
    }
    private fun initListenersNeedsData(buttons: Buttons){
        binding.earnButton.setOnClickListener{
            Logger.getInstance().logLoyaltyEarnClicked()
            // The earn button's label is passed on as the navigation argument for the challenges
            // screen.
            val action = PointsFragmentDirections.actionPointsFragmentToChallengesFragment(buttons.earnPoints.label.toString())
            findNavController().navigate(action)
        }

        binding.redeemButton.setOnClickListener{
            Logger.getInstance().logLoyaltyRedeemClicked()
            val action = PointsFragmentDirections.actionPointsFragmentToRedemptionsTypesFragment(buttons.redeemPoints.label.toString())
            findNavController().navigate(action)
        }
    }

}
