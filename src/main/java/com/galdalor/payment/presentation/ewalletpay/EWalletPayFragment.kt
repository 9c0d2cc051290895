/*
 * Shows an e-wallet payment page in a WebView and reads the result from the query parameters of
 * each URL the WebView adds to its history. The page address comes from the "redirect_url"
 * argument. A "success" value of true fires a "Charge" analytics event, then shows a confirmation
 * whose button leaves the wallet flow; any other value shows the "data.message" text in a
 * snackbar. The activity-scoped EWalletViewModel supplies the selected amount and user id chosen
 * on an earlier screen. The WebView client is installed before the first loadUrl so that the first
 * page's callbacks also pass through it.
 */
package com.galdalor.payment.presentation.ewalletpay

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.analytics.AnalyticsData
import com.galdalor.core.analytics.BranchIOEventImp
import com.galdalor.core.analytics.ClientAnalyticsEvents
import com.galdalor.core.base.BaseFragment
import com.galdalor.payment.R
import com.galdalor.payment.databinding.FragmentEwalletPayBinding
import com.galdalor.payment.presentation.ewallet.EWalletViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EWalletPayFragment : Hilt_EWalletPayFragment() {

    /**
     * Scoped to the activity, so selectedAmount and userLogId set on the previous wallet screen
     * can be read here.
     */
    private val sharedViewModel: EWalletViewModel by activityViewModels()
    private lateinit var redirectUrl: String

    override val viewModel: EWalletViewModel get() = sharedViewModel

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        FragmentEwalletPayBinding.inflate(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initWebView because loadUrl reads this lateinit field. A missing
        // argument becomes an empty string, which is passed on to loadUrl.
        redirectUrl = arguments?.getString("redirect_url").orEmpty()

        initWebView()
    }

    private fun initWebView() {
        binding.webView.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
        }
        listenToUrlChanges()
        binding.webView.loadUrl(redirectUrl)
    }

    private fun listenToUrlChanges() {
        binding.webView.apply {
            webViewClient = object : WebViewClient() {

                // The payment result arrives as query parameters on the redirected URL
                override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                    val uri = Uri.parse(url)
                    // A URL without a "success" parameter only toggles the spinner. toBoolean is
                    // true only for "true" in any letter case, so a value such as "1" goes to
                    // handleFailure.
                    uri.getQueryParameter("success")?.let {
                        if (it.toBoolean()) {
                            handleSuccess(uri.getQueryParameter("data.message"))
                        } else {
                            handleFailure(uri.getQueryParameter("data.message"))
                        }
                    }
                    // The spinner is shown on every history update and hidden again in
                    // onPageFinished.
                    setProgressBarVisibility(View.VISIBLE)
                    super.doUpdateVisitedHistory(view, url, isReload)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    setProgressBarVisibility(View.GONE)
                }
            }
        }
    }

    private fun setProgressBarVisibility(visibility: Int) {
        binding.progressBar.visibility = visibility
    }

    private fun handleSuccess(message: String?) {
        fireChargeEvent(viewModel.selectedAmount.toString())
        showConfirmationMessage(R.string.wallet_recharge, message.orEmpty(), R.string.ok) {
            // Removes EWalletFragment and every destination above it, then also runs the
            // activity's back handling, which leaves one more screen.
            findNavController().popBackStack(R.id.EWalletFragment, true)
            activity?.onBackPressed()
        }
    }

    private fun fireChargeEvent(chargeAmount: String) {

        val listener: MutableList<BranchIOEventImp> = ArrayList()
        // A BranchIOEventImp is created only while the fragment is attached; when detached, the
        // listener list passed on stays empty.
        activity?.let { BranchIOEventImp(it) }.let {
            if (it != null) {
                listener.add(it)
            }
        }

        val clientAnalyticsEvents = ClientAnalyticsEvents(listener)
        val customAttributes: MutableList<Pair<String, String>> = ArrayList()

        customAttributes.add(Pair("user_id", viewModel.userLogId.toString()))
        customAttributes.add(Pair("charge_amount", chargeAmount))

        clientAnalyticsEvents.fireEvents(AnalyticsData.CustomEvent("Charge", customAttributes))
    }

    /**
     * A null message shows nothing, so the failure is silent.
     */
    private fun handleFailure(message: String? = null) {
        message?.let {
            binding.root.showSnackBar(it)
        }
    }

}
