/*
 * Builds the points-redemption screen from its arguments: a JSON string under "data" is parsed
 * into RecentPaymentsResponse, which fills both the provider list and the amount picker. Tapping a
 * provider records it and asks for a mobile number. A valid number, together with the amount read
 * when OK is tapped, goes to the view model's pointsRedemptionValidation. The view model's
 * pointsRedemptionResponse then drives the progress dialog, error snackbars and, on success,
 * navigation to the OTP destination with the provider, number and amount held since the tap.
 */
package com.galdalor.payment.presentation.pointsredemption

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.isValidPhoneNumber
import com.galdalor.payment.R
import com.galdalor.payment.data.model.PointsRedemptionProvidersItem
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.databinding.FragmentPointsRedemptionBinding
import com.galdalor.payment.presentation.pointsredemption.adapter.PointsRedemptionAdapter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Top-up by redeeming points: the user picks an amount and a provider and gives the mobile number
 * registered with it; after the server's verification OtpFragment confirms with the code sent to
 * that number.
 */
@AndroidEntryPoint
class PointsRedemptionFragment :
    Hilt_PointsRedemptionFragment() {

    override val viewModel: PointsRedemptionViewModel by viewModels()

    private lateinit var pointsRedemptionAdapter: PointsRedemptionAdapter
    /**
     * Stays null when there are no arguments; every reader uses safe calls, and the amount then
     * falls back to "500".
     */
    private var recentPaymentsResponse: RecentPaymentsResponse? = null
    private var walletAmount: Double = 0.0
    /**
     * Set on each provider tap, before the number dialog opens; openOtpFragment does nothing while
     * it is null.
     */
    private var selectedProvider: PointsRedemptionProvidersItem? = null
    /**
     * Set only after a number passes validation, and forwarded to the OTP screen.
     */
    private var mobileNumber: String? = null

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPointsRedemptionBinding =
        FragmentPointsRedemptionBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: the provider list and the amount wheel both read recentPaymentsResponse.
        getExtraData()
        setupRecyclerView()
        setupAmountsWheel()
        setupObservers()
    }

    private fun getExtraData() {
        arguments?.let {
            walletAmount = it.getDouble("walletAmount")
            // Gson returns null for a missing "data" string, so the field stays null instead of
            // the call failing.
            recentPaymentsResponse =
                Gson().fromJson(it.getString("data"), RecentPaymentsResponse::class.java)
        }
    }

    private fun setupRecyclerView() {
        // Each tap records the provider first, so the OTP step later knows which one was chosen.
        pointsRedemptionAdapter = PointsRedemptionAdapter { provider ->
            selectedProvider = provider
            showMobileNumberDialog(provider)
        }
        binding.pointsRedemptionRecyclerview.adapter = pointsRedemptionAdapter
        pointsRedemptionAdapter.submitList(recentPaymentsResponse?.pointsRedemptionProviders)
    }

    private fun setupAmountsWheel() {
        // The server's default amount, or "500" when none is sent; it must be a whole-number
        // string, since it is converted with toInt below.
        viewModel.selectedAmount = recentPaymentsResponse?.defaultChargeAmount ?: "500"
        recentPaymentsResponse?.chargeAmounts?.let {
            binding.amountNumberPicker.submitList(it)
            // For example, amounts [250, 500, 1000] with default "500" give index 1, so the wheel
            // opens on 500.
            viewModel.selectedAmount?.let { amount ->
                binding.amountNumberPicker.setCurrentItem(it.indexOf(amount.toInt()))
            }
        }
    }

    private fun showMobileNumberDialog(provider: PointsRedemptionProvidersItem) {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_PHONE
        }
        AlertDialog.Builder(requireContext())
            .setTitle(provider.name)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val number = input.text.toString().trim()
                // The dialog closes on OK either way, so after an invalid number the user has to
                // tap the provider again.
                if (number.isValidPhoneNumber()) {
                    redeem(provider, number)
                } else {
                    binding.root.showSnackBar(R.string.enter_valid_mobile_number)
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Reads the picker at tap time, so the amount sent is the one shown.
     */
    private fun redeem(provider: PointsRedemptionProvidersItem, number: String) {
        // With no amounts from the server the wheel was never filled, so the amount set in
        // setupAmountsWheel (or "500") is used instead.
        val amount = if (recentPaymentsResponse?.chargeAmounts.isNullOrEmpty()) viewModel.selectedAmount ?: "500"
        else binding.amountNumberPicker.selectedAmount
        mobileNumber = number
        // Stored back so that openOtpFragment sends the same amount that was validated.
        viewModel.selectedAmount = amount
        // Only starts the request; the answer arrives through pointsRedemptionResponse below.
        viewModel.pointsRedemptionValidation(provider.id, number, amount)
    }

    private fun setupObservers() {
        viewModel.pointsRedemptionResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    // The token and request id are passed on as they come, and are null when the
                    // response has no data.
                    openOtpFragment(it.data?.token, it.data?.requestId)
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    binding.root.showSnackBar(it.message.orEmpty())
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    binding.root.showSnackBar(R.string.error_occurred)
                }
            }
        }
    }

    /**
     * OtpFragment reads these keys and pops back past this screen once the redemption is
     * confirmed.
     */
    private fun openOtpFragment(token: String?, requestId: String?) {
        // Without a chosen provider there is nothing to confirm, so no navigation happens.
        val provider = selectedProvider ?: return
        findNavController().navigate(
            R.id.otpFragment,
            bundleOf(
                "provider_id" to provider.id,
                "amount" to viewModel.selectedAmount,
                "mobile_number" to mobileNumber,
                "request_id" to requestId,
                "token" to token
            )
        )
    }
}
