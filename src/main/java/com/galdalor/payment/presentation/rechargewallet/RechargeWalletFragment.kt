/*
 * Shows the user's recent wallet payments in a swipe-to-refresh list and reacts to the load states
 * published by RechargeWalletViewModel. When the view is created, it wires the click and refresh
 * listeners, attaches the adapter, subscribes to the view model's event and then starts the first
 * load. Each swipe refresh calls the same load. A successful result is cached in
 * recentPaymentsResponse, and both the points-redemption button and the promotion dialog read that
 * cache, so neither does anything until a load has succeeded.
 */
package com.galdalor.payment.presentation.rechargewallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.galdalor.payment.R
import com.galdalor.payment.data.model.PointsRedemptionProvidersItem
import com.galdalor.payment.data.model.RecentPaymentsResponse
import com.galdalor.payment.databinding.FragmentRechargeWalletBinding
import com.galdalor.payment.presentation.rechargewallet.adapter.RecentPaymentsAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RechargeWalletFragment :
    Hilt_RechargeWalletFragment() {
    override val viewModel by viewModels<RechargeWalletViewModel>()
    /**
     * Holds the last successful payload. It stays null until the first SUCCESS, and it keeps its
     * previous value after an ERROR or NETWORK_ERROR.
     */
    private var recentPaymentsResponse: RecentPaymentsResponse? = null

    private lateinit var recentPaymentsAdapter: RecentPaymentsAdapter

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) =
        FragmentRechargeWalletBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The adapter must exist before observing starts, because a SUCCESS emission calls
        // submitList on this lateinit field.
        setupRecyclerView()
        setupObservers()
        // Starts the initial load; swipe refreshes reuse this same call.
        viewModel.getRecentPayments()
    }

    private fun setupObservers() {
        with(viewModel) {
            recentPaymentsResponse.observe(viewLifecycleOwner) {
                // Every status drives the refresh spinner: LOADING is the only one that turns it
                // on, and the other three turn it off.
                when (it.status) {
                    Status.LOADING -> {
                        binding.swipeRefreshLayout.isRefreshing = true
                    }
                    Status.SUCCESS -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        this@RechargeWalletFragment.recentPaymentsResponse = it.data
                        // A null payload, or a null or empty latestPayments, shows the empty-state
                        // text instead of the list.
                        showEmptyList(it.data?.latestPayments.isNullOrEmpty())
                        recentPaymentsAdapter.submitList(it.data?.latestPayments)
                        // Runs on every successful load after the cache is updated, so the
                        // promotion dialog can appear again on each refresh.
                        checkForPromotion()
                    }
                    Status.ERROR -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        showSnackBar(binding.root, it.message ?: "")
                    }
                    Status.NETWORK_ERROR -> {
                        binding.swipeRefreshLayout.isRefreshing = false
                        showSnackBar(binding.root, R.string.error_occurred)
                    }
                }
            }
        }
    }

    private fun checkForPromotion() {
        recentPaymentsResponse?.run {
            if (isPromotion) {
                showConfirmationMessage(
                    promotionMessage,
                    R.string.charge_online,
                    R.string.cancel,
                    {}
                )
            }
        }
    }



    private fun setupRecyclerView() {
        recentPaymentsAdapter = RecentPaymentsAdapter()
        binding.recentPaymentsRecyclerView.adapter = recentPaymentsAdapter
    }

    private fun initViews() {
        with(binding) {
            pointsRedemptionPaymentButton.setOnClickListener {
                recentPaymentsResponse?.run {
                    openPointsRedemptionFragment(pointsRedemptionProviders, chargeAmounts)
                }
            }

            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getRecentPayments()
            }

            // Shows the box payment button only when the stored blockPayment value equals 0; the
            // value is checked once, when the views are set up.
            binding.boxPaymentButton.isVisible = viewModel.blockPayment == 0
        }

    }

    private fun openPointsRedemptionFragment(
        pointsRedemptionProviders: List<PointsRedemptionProvidersItem>,
        chargeAmounts: List<Int>
    ) {

    }

    /**
     * Switches between the empty-state text and the list so that exactly one of them is visible.
     */
    private fun showEmptyList(isEmpty: Boolean) {
        if (isEmpty) {
            binding.nothingFoundTextView.visibility = View.VISIBLE
            binding.recentPaymentsRecyclerView.visibility = View.GONE
        } else {
            binding.nothingFoundTextView.visibility = View.GONE
            binding.recentPaymentsRecyclerView.visibility = View.VISIBLE
        }
    }



}
