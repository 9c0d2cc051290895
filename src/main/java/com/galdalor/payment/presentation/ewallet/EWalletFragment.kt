/*
 * Fills the top-up screen from its arguments and the view model, then turns taps into requests.
 * The arguments carry the recent payments data as JSON, which sets the amount picker and the
 * default amount; the view model then loads the saved numbers into the list. Tapping a number, or
 * entering a valid new one, sends a pay request with the amount shown at that moment, while
 * removing a number asks first. Each of the three responses shows a progress dialog while loading
 * and a snackbar on failure; success opens the payment page or reloads the numbers.
 */
package com.galdalor.payment.presentation.ewallet

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.isValidPhoneNumber
import com.galdalor.payment.R
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.data.model.WalletNumber
import com.galdalor.payment.databinding.FragmentEwalletBinding
import com.galdalor.payment.presentation.ewallet.adapter.EWalletAdapter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Mobile wallet top-up: the user picks an amount and one of the numbers used before (or adds a new
 * one); the server answers with the wallet's payment page, which EWalletPayFragment opens.
 */
@AndroidEntryPoint
class EWalletFragment : Hilt_EWalletFragment() {

    /**
     * Scoped to the activity, so EWalletPayFragment reads the same selectedAmount.
     */
    private val sharedViewModel: EWalletViewModel by activityViewModels()
    /**
     * The base class works through this property, so it and this fragment use the one shared
     * instance instead of a second, fragment-scoped one.
     */
    override val viewModel: EWalletViewModel get() = sharedViewModel

    private lateinit var eWalletAdapter: EWalletAdapter
    private var recentPaymentsResponse: RecentPaymentsResponse? = null
    private var walletAmount: Double = 0.0

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean) =
        FragmentEwalletBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first: the picker reads recentPaymentsResponse.
        getExtraData()
        setupAmountsWheel()
        setupRecyclerView()
        initClicks()
        setupObservers()
        viewModel.getWalletNumbers()
    }

    private fun getExtraData() {
        arguments?.let {
            walletAmount = it.getDouble("walletAmount")
            // Without a "data" argument Gson is given null and returns null, so the picker stays
            // empty and the amount falls back to the default below; a missing walletAmount reads
            // as 0.0.
            recentPaymentsResponse = Gson().fromJson(it.getString("data"), RecentPaymentsResponse::class.java)
        }
    }

    private fun setupAmountsWheel() {
        // The amount is kept as text; with no response, or no default in it, "500" is used.
        viewModel.selectedAmount = recentPaymentsResponse?.defaultChargeAmount ?: "500"
        recentPaymentsResponse?.chargeAmounts?.let { items ->
            binding.amountNumberPicker.submitList(items)
            // The stored amount is text but its row is found by comparing it as an Int: "500" in
            // [100, 500, 1000] selects index 1.
            viewModel.selectedAmount?.let { amount ->
                binding.amountNumberPicker.setCurrentItem(items.indexOf(amount.toInt()))
            }
        }
    }

    private fun setupRecyclerView() {
        // A tapped number pays straight away with the current amount; the remove button only opens
        // a confirmation, so nothing is deleted without a second tap.
        eWalletAdapter = EWalletAdapter(
            onNumberClick = { item: WalletNumber -> pay(item.mobileNumber.orEmpty()) },
            removeNumber = { item: WalletNumber -> confirmRemoveNumber(item) }
        )
        binding.usedNumbersRecyclerview.adapter = eWalletAdapter
    }

    private fun initClicks() {
        binding.addNewMobileNumberTextView.setOnClickListener {
            showNewNumberDialog()
        }
    }

    /**
     * Asks for a number; a valid one is paid from at once and shows up among the used numbers the
     * next time they are loaded.
     */
    private fun showNewNumberDialog() {
        val input = EditText(requireContext()).apply {
            // The phone input type only picks the keyboard; the check on OK decides whether the
            // text is used.
            inputType = InputType.TYPE_CLASS_PHONE
        }
        AlertDialog.Builder(requireContext())
            .setTitle(binding.addNewMobileNumberTextView.text)
            .setView(input)
            .setPositiveButton(R.string.ok) { _, _ ->
                val mobileNumber = input.text.toString().trim()
                // The OK button closes the dialog either way, so after an invalid number the
                // snackbar shows and the user has to open the dialog again.
                if (mobileNumber.isValidPhoneNumber()) {
                    pay(mobileNumber)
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
    private fun pay(mobileNumber: String) {
        val amount = currentAmount()
        // Stored before the request, so the shared view model holds the amount actually sent for
        // any screen that reads it later.
        viewModel.selectedAmount = amount
        viewModel.mobileWalletPay(mobileNumber, amount)
    }

    /**
     * When there are no charge amounts the picker was never filled, so its selection means nothing
     * and the stored amount, or "500", is sent instead.
     */
    private fun currentAmount(): String =
        if (recentPaymentsResponse?.chargeAmounts.isNullOrEmpty()) viewModel.selectedAmount ?: "500"
        else binding.amountNumberPicker.selectedAmount

    private fun confirmRemoveNumber(item: WalletNumber) {
        showConfirmationMessage(getString(R.string.confirm_delete_message), R.string.delete, R.string.cancel) {
            // A number with no text is sent as an empty string rather than skipped.
            viewModel.deleteNumber(item.mobileNumber.orEmpty())
        }
    }

    private fun setupObservers() {
        with(viewModel) {
            walletNumbersResponse.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> showProgressDialog()
                    Status.SUCCESS -> {
                        hideProgressDialog()
                        val numbers = it.data.orEmpty()
                        // The heading over the list is hidden when the user has no saved numbers.
                        binding.usedNumberTextView.isVisible = numbers.isNotEmpty()
                        eWalletAdapter.submitList(numbers)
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

            mobileWalletPayResponse.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> showProgressDialog()
                    Status.SUCCESS -> {
                        hideProgressDialog()
                        // A success without a page to open shows nothing further.
                        it.data?.redirectUrl?.let { url -> openEWalletPayFragment(url) }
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

            deleteNumberResponse.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> showProgressDialog()
                    Status.SUCCESS -> {
                        hideProgressDialog()
                        // A removed number leaves the list only through this reload from the
                        // server; the adapter's list is not edited locally.
                        getWalletNumbers()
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
    }

    private fun openEWalletPayFragment(redirectUrl: String) {
        // The page URL travels as a navigation argument, not through the shared view model.
        findNavController().navigate(
            R.id.eWalletPayFragment,
            bundleOf("redirect_url" to redirectUrl)
        )
    }
}
