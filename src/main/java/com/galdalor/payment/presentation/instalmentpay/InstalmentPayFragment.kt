/*
 * Runs an installment payment page in a WebView and turns its redirects into app outcomes.
 * onViewCreated reads the "redirect_url" argument, then initWebView configures settings and
 * installs the client before loading that URL. Each visited-history update checks the "success"
 * query parameter. A true value fires a "Charge" analytics event and shows a confirmation whose
 * button leaves the flow, while any other value shows "data.message" in a snackbar. The progress
 * bar appears on history updates and hides when a page finishes.
 */
package com.galdalor.payment.presentation.instalmentpay

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.analytics.AnalyticsData
import com.galdalor.core.analytics.BranchIOEventImp
import com.galdalor.core.analytics.ClientAnalyticsEvents
import com.galdalor.core.base.BaseFragment
import com.galdalor.payment.R
import com.galdalor.payment.databinding.FragmentInstalmentPayBinding
import com.galdalor.payment.presentation.instalment.InstalmentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstalmentPayFragment : Hilt_InstalmentPayFragment() {
    override val viewModel: InstalmentViewModel by viewModels()
    /**
     * Assigned in onViewCreated before initWebView reads it.
     */
    private lateinit var redirectUrl: String

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentInstalmentPayBinding {
        return FragmentInstalmentPayBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string, so redirectUrl is still initialized before
        // loading.
        redirectUrl = arguments?.getString("redirect_url").orEmpty()
        initWebView()
    }

    private fun initWebView() {
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        // The client is installed before loadUrl so the first navigation's callbacks reach it.
        listenToUrlChanges()
        binding.webView.loadUrl(redirectUrl)
    }

    private fun listenToUrlChanges() {
        binding.webView.webViewClient = object : WebViewClient() {

            // The payment page reports its result through query parameters of the visited URL
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                val redirect_uri = Uri.parse(url)
                val success = redirect_uri.getQueryParameter("success")
                // URLs without a "success" parameter, such as intermediate pages, skip outcome
                // handling.
                success?.let {
                    // Only "true", in any letter case, counts as success. For example, "success=1"
                    // goes to handleFailure.
                    if (it.toBoolean()) {
                        handleSuccess(redirect_uri.getQueryParameter("data.message"))
                    } else {
                        handleFailure(redirect_uri.getQueryParameter("data.message"))
                    }
                }
                // This runs on every history update, including the result URL, and onPageFinished
                // hides it again.
                setProgressBarVisibility(View.VISIBLE)
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                setProgressBarVisibility(View.GONE)
            }
        }
    }

    private fun setProgressBarVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }

    private fun handleSuccess(message: String?) {
        fireChargeEvent(amount = viewModel.selectedAmount.toString())
        showConfirmationMessage(R.string.wallet_recharge, message.orEmpty(), R.string.ok) {
            // The inclusive pop removes instalmentFragment and everything above it. The back press
            // then moves one step further.
            findNavController().popBackStack(R.id.instalmentFragment, true)
            requireActivity().onBackPressed()
        }
    }

    private fun fireChargeEvent(amount: String) {
        val branchEvents = arrayListOf<BranchIOEventImp>()
        // The Branch tracker is added only while the fragment is attached to an activity.
        // Otherwise the event goes to an empty tracker list.
        activity?.let {
            branchEvents.add(BranchIOEventImp(it))
        }
        val customData = mutableListOf<Pair<String, String>>()
        customData.add(Pair("user_id", viewModel.userLogId.toString()))
        // The amount arrives already converted to text. For example, a selectedAmount of 150 is
        // sent as "150".
        customData.add(Pair("charge_amount", amount))
        ClientAnalyticsEvents(branchEvents).fireEvents(
            AnalyticsData.CustomEvent(
                "Charge",
                customData,
            )
        )
    }

    private fun handleFailure(message: String? = null) {
        // A null message shows nothing, so that failure stays silent.
        message?.let { showSnackBar(binding.root, it) }
    }
}
