/*
 * Collects a four-character one-time code for a points redemption and submits it through
 * PointsRedemptionViewModel, together with the provider id, mobile number, token and request id
 * taken from the fragment arguments. onViewCreated reads the arguments before wiring the input and
 * observers, so those values are already stored when a submission can first happen. A submission
 * starts either when the field reaches four characters or when the confirm button is tapped. The
 * response observer drives the progress dialog and, on success, sends a "Charge" analytics event
 * and leaves the redemption flow once the user acknowledges.
 */
package com.galdalor.payment.presentation.otp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.analytics.AnalyticsData
import com.galdalor.core.analytics.BranchIOEventImp
import com.galdalor.core.analytics.ClientAnalyticsEvents
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.hideKeyboard
import com.galdalor.core.common.view.Status
import com.galdalor.payment.R
import com.galdalor.payment.databinding.FragmentOtpBinding
import com.galdalor.payment.presentation.pointsredemption.PointsRedemptionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment() {
    override val viewModel: PointsRedemptionViewModel by viewModels()
    private var providerId = 0
    private var amount: String? = null
    private var mobileNumber: String? = null
    private var requestId: String? = null
    private var token: String? = null

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentOtpBinding {
        return FragmentOtpBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViews, because both submission paths read the fields this fills.
        getExtraData()
        initViews()
        setupObservers()
    }


    private fun initViews() {
        // Simulate a tap on the OTP field so it gets focus
        Handler(Looper.getMainLooper()).postDelayed({
            // The down and up events share one down time and sit at the view's origin, forming a
            // single tap; the post runs 200 ms after initViews returns.
            binding.otpEditText.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_DOWN,
                    0f,
                    0f,
                    0
                )
            )
            binding.otpEditText.dispatchTouchEvent(
                MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_UP,
                    0f,
                    0f,
                    0
                )
            )
        }, 200)
        binding.otpEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, so the code is sent each time the length becomes
                // exactly four. Typing "1234" submits once, and deleting to "123" then retyping a
                // digit submits again. A paste that jumps to five characters does not submit.
                if (s?.length == 4) redemptionConfirmation(s)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.confirmButton.setOnClickListener {
            redemptionConfirmation(binding.otpEditText.text)
        }
    }

    private fun redemptionConfirmation(editable: Editable?) {
        // The button path applies the same four-character rule; any other length only shows a
        // toast and sends nothing.
        if (editable?.length == 4) {
            viewModel.pointsRedemptionConfirmation(
                providerId,
                mobileNumber.orEmpty(),
                binding.otpEditText.text.toString(),
                token.orEmpty(),
                requestId.orEmpty()
            )
        } else {
            showLongToast(getString(R.string.enter_otp_first))
        }
    }

    private fun getExtraData() {
        arguments?.let {
            // getInt falls back to 0 and getString to null for missing keys, and the nulls become
            // empty strings at submission. With no arguments bundle, every field keeps its
            // default.
            providerId = it.getInt("provider_id")
            amount = it.getString("amount")
            mobileNumber = it.getString("mobile_number")
            requestId = it.getString("request_id")
            token = it.getString("token")
        }
    }

    private fun setupObservers() {
        viewModel.pointsRedemptionConfirmationResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                // Only LOADING shows the dialog; every other state hides both the keyboard and the
                // dialog.
                Status.LOADING -> {
                    showProgressDialog()
                }

                Status.SUCCESS -> {
                    hideKeyboard()
                    hideProgressDialog()
                    // A null amount reaches the event as the text "null", because toString is
                    // called on a nullable String.
                    fireChargeEvent(amount = amount.toString())
                    showConfirmationMessage(getString(R.string.wallet_recharged_successfully), R.string.ok){
                        // Removes pointsRedemptionFragment and everything above it from the back
                        // stack, then dispatches a back press to the hosting activity.
                        findNavController().popBackStack(R.id.pointsRedemptionFragment, true)
                        activity?.onBackPressed()
                    }
                }

                Status.ERROR -> {
                    hideKeyboard()
                    hideProgressDialog()
                    showSnackBar(binding.root, it.message.orEmpty())
                }

                Status.NETWORK_ERROR -> {
                    hideKeyboard()
                    hideProgressDialog()
                    showSnackBar(binding.root, R.string.error_occurred)
                }
            }
        }
    }

    private fun fireChargeEvent(amount: String) {
        // The Branch list stays empty when the fragment has no activity.
        val branchEvents = arrayListOf<BranchIOEventImp>()
        activity?.let {
            branchEvents.add(BranchIOEventImp(it))
        }
        val customData = mutableListOf<Pair<String, String>>()
        // Each pair is a key and its value in the event's custom data.
        customData.add(Pair("user_id", viewModel.userLogId.toString()))
        customData.add(Pair("charge_amount", amount))
        ClientAnalyticsEvents(branchEvents).fireEvents(
            AnalyticsData.CustomEvent(
                "Charge",
                customData,
            )
        )
    }
}
