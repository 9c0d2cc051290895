/*
 * Lets the user pick a top-up amount on a wheel and request a Fawry payment reference for it
 * through the activity-scoped FawryPayViewModel. onViewCreated reads the arguments first, because
 * the wheel is filled from the parsed RecentPaymentsResponse, and registers observers last.
 * Tapping the pay-at-Fawry layout stores the chosen amount and calls fawryPay. The
 * fawryPayResponse LiveData then drives a progress dialog. A success opens a dialog showing the
 * amount, the reference number and the expiry time, and its OK button pops fawryFragment; an error
 * shows a snackbar.
 */
package com.galdalor.payment.presentation.fawry

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.formatToServerDateTimeDefaults
import com.galdalor.payment.R
import com.galdalor.payment.data.model.FawryPaymentResponse
import com.galdalor.payment.data.model.InstallmentProvidersItem
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.databinding.DialogFawryPaymentBinding
import com.galdalor.payment.databinding.FragmentFawryBinding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FawryPayFragment : Hilt_FawryPayFragment() {

    private val sharedViewModel: FawryPayViewModel by activityViewModels()
    override val viewModel: FawryPayViewModel
        get() = sharedViewModel

    private var selectedProvider: InstallmentProvidersItem? = null
    private var recentPaymentsResponse: RecentPaymentsResponse? = null
    private var walletAmount: Double = 0.0

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ) = FragmentFawryBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClicks()
        getExtraData()
        setupAmountsWheel()
        setupObservers()
    }

    private fun initClicks() {
        binding.layoutPayAtFawry.root.setOnClickListener {
            // The amount is stored on the shared view model and also passed to fawryPay directly.
            viewModel.selectedAmount = binding.amountNumberPicker.selectedAmount
            viewModel.fawryPay(binding.amountNumberPicker.selectedAmount)
        }
    }

    private fun getExtraData() {
        arguments?.let {
            walletAmount = it.getDouble("walletAmount")
            // If "data" is absent, Gson returns null for the null string, so no amounts list is
            // shown and only the "500" default applies.
            recentPaymentsResponse = Gson().fromJson(it.getString("data"), RecentPaymentsResponse::class.java)
        }
    }

    private fun setupAmountsWheel() {
        // Falls back to "500" when there is no response or it has no default amount.
        viewModel.selectedAmount = recentPaymentsResponse?.defaultChargeAmount ?: "500"
        recentPaymentsResponse?.chargeAmounts?.let { items ->
            binding.amountNumberPicker.submitList(items)
            // The amount must be a whole-number string, or toInt throws. For example, "500" with
            // items [100, 500, 1000] selects index 1. An amount missing from the list gives an
            // index of -1.
            viewModel.selectedAmount?.let { amount ->
                binding.amountNumberPicker.setCurrentItem(items.indexOf(amount.toInt()))
            }
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            // LOADING opens the progress dialog, and every other status closes it before showing
            // its result.
            fawryPayResponse.observe(viewLifecycleOwner, {
                when (it.status) {
                    Status.LOADING -> showProgressDialog()
                    Status.SUCCESS -> {
                        hideProgressDialog()
                        (it.data as? FawryPaymentResponse)?.run {
                            showFawryConfirmationDialog(this)
                        }
                    }
                    Status.ERROR -> {
                        hideProgressDialog()
                        // An error with no message shows an empty snackbar.
                        binding.root.showSnackBar(it.message.orEmpty())
                    }
                    Status.NETWORK_ERROR -> {
                        hideProgressDialog()
                        binding.root.showSnackBar(R.string.error_occurred)
                    }
                }

            })
        }
    }

    private fun showFawryConfirmationDialog(it: FawryPaymentResponse) {
        MaterialDialog(requireContext()).apply {
            val dialogBinding = DialogFawryPaymentBinding.inflate(layoutInflater)
            customView(view = dialogBinding.root)
            val toPay = getString(R.string.to_pay)
            val forGaldalor = getString(R.string.for_galdalor)
            val pleaseUseCode = getString(R.string.please_use_code)
            val before = getString(R.string.before_string)
            val atFawry = getString(R.string.at_fawry_or_fawry_app)
            val currency = getString(R.string.currency)
            // Built as HTML so that the reference number, prefixed with "#", and the formatted
            // expiry time appear in red through font tags. The localized pieces are joined in the
            // order amount, currency, payee, code, deadline and place.
            val message = "$toPay ${it.paymentAmount} $currency $forGaldalor $pleaseUseCode <font color=#cc0029>#${it.fawryRefNumber}</font> $before <font color=#cc0029>${it.expirationTime.formatToServerDateTimeDefaults()}</font> $atFawry"
            dialogBinding.messageTextView.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)

            dialogBinding.okButton.setOnClickListener {
                // Inclusive pop, so fawryFragment itself is also removed before the dialog closes.
                findNavController().popBackStack(R.id.fawryFragment, true)
                dismiss()
            }
            // Binds the dialog to the fragment's view lifecycle so that it is dismissed when the
            // view is destroyed.
            lifecycleOwner(viewLifecycleOwner)
            show()
        }
    }


}
