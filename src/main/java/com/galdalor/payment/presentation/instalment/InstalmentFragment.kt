/*
 * Shows instalment providers and an amount wheel, both built from a RecentPaymentsResponse passed
 * as JSON in the fragment arguments, and starts an instalment payment when a provider is tapped.
 * The tap reads the wheel's selected amount, stores it on the activity-scoped InstalmentViewModel
 * and calls installmentPay. The fragment observes instalmentResponse to show or hide the progress
 * dialog. On success it navigates to the instalment pay screen, passing the returned iframe as
 * redirect_url.
 */
package com.galdalor.payment.presentation.instalment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.galdalor.payment.R
import com.galdalor.payment.data.model.InstallmentProvidersItem
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.databinding.FragmentInstalmentBinding
import com.galdalor.payment.presentation.instalment.adapter.InstalmentAdapter
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstalmentFragment :
    Hilt_InstalmentFragment() {

    private lateinit var instalmentAdapter: InstalmentAdapter
    private var recentPaymentsResponse: RecentPaymentsResponse? = null
    private lateinit var selectedProvider: InstallmentProvidersItem
    private var walletAmount: Double = 0.0
    private var mobileNumber : String? = null
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInstalmentBinding =
        FragmentInstalmentBinding.inflate(inflater, container, attachToParent)

    /**
     * activityViewModels shares this instance with the host activity and any fragment there that
     * asks for it, so selectedAmount outlives this fragment's view.
     */
    override val viewModel: InstalmentViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run first, because the recycler and wheel setup both read recentPaymentsResponse.
        getExtraData()
        setupRecyclerView()
        setupAmountsWheel()
        setupObservers()
    }

    private fun getExtraData() {
        arguments?.let {
            // Gives 0.0 when the key is absent.
            walletAmount = it.getDouble("walletAmount")
            recentPaymentsResponse =
                Gson().fromJson(it.getString("data"), RecentPaymentsResponse::class.java)
        }
    }

    private fun setupRecyclerView() {
        instalmentAdapter = InstalmentAdapter { provider: InstallmentProvidersItem ->
            selectedProvider = provider
            // The wheel's amount is read at tap time, not when the list was built.
            viewModel.selectedAmount = binding.amountNumberPicker.selectedAmount
            viewModel.installmentPay(selectedProvider.id, binding.amountNumberPicker.selectedAmount)
        }
        binding.instalmentRecyclerview.adapter = instalmentAdapter
        instalmentAdapter.submitList(recentPaymentsResponse?.installmentProviders)
    }

    private fun setupAmountsWheel() {
        // Falls back to "500" when no response or no default amount was passed, and this seeds the
        // view model before any tap.
        viewModel.selectedAmount = recentPaymentsResponse?.defaultChargeAmount ?: "500"
         recentPaymentsResponse?.chargeAmounts?.let {
            binding.amountNumberPicker.submitList(it)
            // chargeAmounts holds Ints, so a string amount such as "500" is parsed to 500 before
            // indexOf looks for its position.
            viewModel.selectedAmount?.let { amount ->
                binding.amountNumberPicker.setCurrentItem(it.indexOf(amount.toInt()))
            }
        }
    }

    private fun setupObservers() {
        viewModel.instalmentResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING ->
                    showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    it.data?.let { it1 -> openInstalmentPayFragment(it1.iframe) }
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    // Shows the server message from rs.message, or empty text when it is null.
                    binding.root.showSnackBar(it.message ?: "")
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    binding.root.showSnackBar(R.string.error_occurred)
                }
                else -> {}
            }
        }
    }

    private fun openInstalmentPayFragment(redirect_url: String?) {
        findNavController().navigate(R.id.instalmentPayFragment,
            bundleOf("redirect_url" to redirect_url)
        )
    }
}
