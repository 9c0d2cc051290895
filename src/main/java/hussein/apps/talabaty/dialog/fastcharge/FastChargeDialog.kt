/*
 * Shows a wallet top-up dialog where the user picks an amount on a wheel and pays with their last
 * saved card or with a new one. When the view is created, the fast-charge settings are read from
 * the view model and fill the amount wheel. That wheel sets selectedAmount, and the text and card
 * views read it afterwards. With a saved card, confirming calls viewModel.chargeWallet, and the
 * onlinePaymentResponse observer turns the result into a receipt dialog. With no saved card, a
 * Volley request creates a payment session and launches CollectCardInfoActivity, whose successful
 * result refreshes tomorrow's orders and closes the dialog.
 */
package hussein.apps.talabaty.dialog.fastcharge

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import antistatic.spinnerwheel.AbstractWheel
import com.android.volley.Request
import com.android.volley.VolleyError
import com.galdalor.core.base.BaseDialogFragment
import com.galdalor.core.common.generateUniqueID
import com.galdalor.core.common.view.Status
import com.galdalor.core.common.view.amountview.AmountsAdapter
import com.galdalor.payment.data.model.OnlinePaymentResponse
import com.google.gson.GsonBuilder
import com.yarolegovich.lovelydialog.LovelyStandardDialog
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import hussein.apps.talabaty.GaldaLorApp
import hussein.apps.talabaty.MPGS.CreateSessionResponse
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.Model.userStatus.FastChargeSettings
import hussein.apps.talabaty.R
import hussein.apps.talabaty.Utils.URls
import hussein.apps.talabaty.Utils.Utils
import hussein.apps.talabaty.Utils.volley.CustomStringRequest
import hussein.apps.talabaty.Utils.volley.VolleySingleton
import hussein.apps.talabaty.databinding.DialogFastChargeBinding
import hussein.apps.talabaty.paymentgateway.CollectCardInfoActivity
import hussein.apps.talabaty.services.FastOrderSinglton
import java.lang.reflect.Modifier

@AndroidEntryPoint
class FastChargeDialog : Hilt_FastChargeDialog() {
    /**
     * Stores comeFrom in the arguments, so a dialog built here always has non-empty arguments;
     * setupView reacts only to the value "payment_service".
     */
    companion object {
        fun newInstance(comeFrom: String): FastChargeDialog {
            val f = FastChargeDialog()
            val args = Bundle()
            args.putString("comeFrom", comeFrom)
            f.arguments = args
            return f
        }

        /**
         * Companion fields are shared by every instance, and each logged dialog action carries
         * their current values.
         */
        var currentView: String = "Fast_Order"
        var currentTap: String = "shop"
    }

    /**
     * Position of the default amount in wheelList, or -1 when the default is absent or the
     * settings are null.
     */
    private var selectedIndex = 0
    /**
     * Assigned in setupAmountsWheel, which onViewCreated runs before setupView reads it; reading
     * it earlier would throw.
     */
    private lateinit var selectedAmount: String
    private var fastChargeSettings: FastChargeSettings? = null
    private var remainingBalance: Double = 0.0


    private val amountsAdapter: AmountsAdapter by lazy { AmountsAdapter(requireContext()) }

    private val wheelList: MutableList<Int> by lazy { ArrayList<Int>() }

    /**
     * Registered at field initialisation because the Activity Result API requires registration
     * before the fragment is started. Either RESULT_OK or 200 counts as success; both refresh
     * tomorrow's orders and dismiss, and any other code leaves the dialog open.
     */
    var startPaymentForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK || result.resultCode == 200) {
                FastOrderSinglton.getInstance().getTomorrowOrdersConnection()
                dismiss()
            }
        }


    override val viewModel: FastChargeDialogViewModel by viewModels()

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogFastChargeBinding {
        return DialogFastChargeBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When this returns null the wheel stays empty, no card is shown, and confirming goes
        // straight to createSession.
        fastChargeSettings = viewModel.getFastCharge()

        fastChargeSettings?.charge_amounts?.let { wheelList.addAll(it) }

        setupAmountsWheel()
        setupView()
        addListnerToViews()
        initObserver()
    }

    /**
     * requestFeature must run before the dialog's content is set, so the window is styled here,
     * before the binding root is returned, and not later.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val params = dialog?.window?.attributes
        params?.width = width
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        dialog?.window?.attributes = params
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = initBinding(inflater, container, false)
        return binding.root
    }

    /**
     * Reapplies full width and wrap-content height once the dialog is showing; gravity is only set
     * in onCreateView.
     */
    override fun onResume() {
        super.onResume()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val params = dialog?.window?.attributes
        params?.width = width
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
    }

    private fun initObserver() {
        viewModel.onlinePaymentResponse.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                Status.SUCCESS -> {
                    hideProgressDialog()
                    FastOrderSinglton.getInstance().getTomorrowOrdersConnection()
                    // The first element's id becomes the receipt number; when data is null the
                    // receipt text is the string "null".
                    val response = (it.data as List<OnlinePaymentResponse?>?)?.get(0)
                    val receiptNumber = response?.id
                    // The receipt dialog is built on the activity, not on this fragment, so it
                    // stays up after the dismiss below.
                    showWalletRechargedDialog(receiptNumber.toString())
                    dismiss()
                }
                Status.ERROR -> {
                    hideProgressDialog()
                    // The return@observe skips the toast when the fragment is no longer attached
                    // to an activity.
                    Toasty.error(activity ?: return@observe, it.message.toString(), Toast.LENGTH_SHORT).show()
                }
                Status.NETWORK_ERROR -> {
                    hideProgressDialog()
                    Toasty.error(activity ?: return@observe, getString(R.string.error_occurred), Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {
                }
            }
        }
    }

    private fun saveChargeWalletDialogAction(action: String) {
        Logger.getInstance().saveChargeWalletDialogAction(action, currentView, currentTap)
    }

    private fun addListnerToViews() {
        binding.btDismiss.setOnClickListener {
            dismiss()
            saveChargeWalletDialogAction("laterClicked")
        }


        binding.tvChargeOthers.setOnClickListener {
            activity?.let { it1 ->
                Navigation.findNavController(it1, R.id.nav_host_container)
                    .navigate(R.id.chargeWalletFragment)
            }
            dismiss()
        }
        binding.btConfirm.setOnClickListener {
            // A saved card is charged directly; without one the user is sent through a new payment
            // session and card entry.
            if (fastChargeSettings?.latest_card != null) {
                var number = ""
                var reference = ""
                // Fresh IDs are generated only for a card flagged as new; for other cards both
                // values go out as empty strings.
                if (fastChargeSettings?.latest_card?.is_new == 1) {
                    number = generateUniqueID().toString()
                    reference = generateUniqueID().toString()
                }
                saveChargeWalletDialogAction("confirmClicked")
                // The amount sent is the first space-separated token of selectedAmount with Arabic
                // digits converted, so "٥٠٠ x" is sent as "500".
                viewModel.chargeWallet(
                    fastChargeSettings?.latest_card?.id.toString(),
                    Utils.convertArabicDigitsToEnglish(
                        selectedAmount.split(" ".toRegex())
                            .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    ).toString(),
                    GaldaLorApp.getInstance().session.profileId.toString(),
                    number, reference
                )


            } else createSession()
        }
    }

    private fun setupAmountsWheel() {
        // With wheelList [100, 200, 500] and a default of 500, firstOrNull gives 500 and indexOf
        // gives 2; a default of 300 gives null and then -1.
        selectedIndex =
            wheelList.indexOf(wheelList.firstOrNull { it == fastChargeSettings?.default_charge_amount })
        amountsAdapter.submitList(wheelList)
        binding.amountNumberPicker.setCyclic(false)

        binding.amountNumberPicker.viewAdapter = amountsAdapter
        // The starting amount comes from the default rather than the wheel item, and it is the
        // text "null" when the settings are null.
        selectedAmount = fastChargeSettings?.default_charge_amount.toString()
        binding.amountNumberPicker.setCurrentItem(selectedIndex)
        // Each wheel move replaces selectedAmount with the adapter's text for that position and
        // relabels the confirm button with it.
        binding.amountNumberPicker.addChangingListener { _: AbstractWheel?, _: Int, newValue: Int ->
            selectedAmount = amountsAdapter.getSelectedAmount(newValue)
            binding.btConfirm.text =
                getString(R.string.charge_500).format(selectedAmount)
        }
        binding.amountNumberPicker.interpolator = AnticipateOvershootInterpolator()
        binding.amountNumberPicker.refreshDrawableState()
    }

    private fun showWalletRechargedDialog(receiptNumber: String) {
        // The wallet reload flag is set even when the activity is finishing and no dialog is
        // shown.
        GaldaLorApp.reloadWallet = true
        if (activity != null && !requireActivity().isFinishing) {
            val dialog = LovelyStandardDialog(activity)
            dialog
                .setTopColorRes(R.color.dialog_header_color)
                .setButtonsColorRes(R.color.order_creation_txt_color)
                .setIcon(R.drawable.done)
                .setCancelable(false)
                .setTitle(R.string.wallet_recharged)
                .setMessage(
                    resources.getString(R.string.amount) + selectedAmount + resources.getString(
                        R.string.receipt_number
                    ) + receiptNumber
                )
                .setPositiveButton(android.R.string.ok) { it: View? -> dialog.dismiss() }
                .show()
        }
    }

    private fun setupView() {
        // With non-empty arguments, only "payment_service" sets the info text, showing BALANCE
        // minus tomorrow's total price. Any other comeFrom leaves the layout's text. With no
        // arguments, REMAINING_BALANCE is shown instead.
        if (arguments != null && !arguments?.isEmpty!!) {
            if (arguments?.getString("comeFrom") == "payment_service"
            ) binding.tvFastChargeInfo.text =
                getString(R.string.charge_your_wallet_to_continue).format(
                    Utils.convertDoubleToString(
                        FastOrderSinglton.BALANCE - FastOrderSinglton.getInstance()
                            .tomorrowOrdersTotalPriceForAll,
                        false
                    )
                )

        } else
            binding.tvFastChargeInfo.text =
                getString(R.string.charge_your_wallet_to_order_this_product).format(
                    Utils.convertDoubleToString(
                        FastOrderSinglton.REMAINING_BALANCE,
                        false
                    )
                )
        // The three card views are visible only when the settings hold a latest card.
        binding.cardImageView.visibility =
            if (fastChargeSettings?.latest_card == null) View.GONE else View.VISIBLE
        binding.cardMaskTextView.visibility =
            if (fastChargeSettings?.latest_card == null) View.GONE else View.VISIBLE
        binding.cardNameTextView.visibility =
            if (fastChargeSettings?.latest_card == null) View.GONE else View.VISIBLE
        binding.btConfirm.text = getString(R.string.charge_500).format((selectedAmount))
        // Any type other than MASTERCARD or VISA, including "null" when there is no card, gets the
        // meeza icon and name; with no card these views are hidden anyway.
        when (fastChargeSettings?.latest_card?.cardtype.toString()) {
            "MASTERCARD" -> {
                binding.cardImageView.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.mc
                        )
                    }
                )
                binding.cardNameTextView.setText(R.string.master_card)
            }
            "VISA" -> {
                binding.cardImageView.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.visa
                        )
                    }
                )
                binding.cardNameTextView.setText(R.string.visa)
            }
            else -> {
                binding.cardImageView.setImageDrawable(
                    activity?.let {
                        ContextCompat.getDrawable(
                            it,
                            R.drawable.meeza
                        )
                    }
                )
                binding.cardNameTextView.setText(R.string.meeza)
            }
        }
        // Without a card this sets the text "null", but the view is already gone.
        binding.cardMaskTextView.text = fastChargeSettings?.latest_card?.maskedcardnumber.toString()
    }

    /**
     * POSTs to the create-session endpoint; the progress dialog is dismissed on both success and
     * error, and the error toast appears only while an activity is attached.
     */
    fun createSession() {
        val progressDialog = Utils.getProgressDialog(activity)
        Log.w("url", URls.BASE_URL + URls.CREATE_PAYMENT_SESSION)
        val jsonObjectRequest = CustomStringRequest(
            Request.Method.POST,
            URls.BASE_URL + URls.CREATE_PAYMENT_SESSION,
            { response: String ->
                Log.w("response", response)
                progressDialog.dismiss()
                onCreateSessionSuccess(response)
            },
            { error: VolleyError ->
                Log.w("response", error.toString())
                progressDialog.dismiss()
                activity?.let {
                    Toasty.error(
                        it,
                        getString(R.string.pay_error_unable_to_create_session),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

        VolleySingleton.getInstance(activity).addToRequestQueue(jsonObjectRequest)
    }


    private fun onCreateSessionSuccess(response: String) {
        // The Gson instance skips fields that are final, transient or static when mapping the
        // JSON; serializeNulls affects only output.
        val gson = GsonBuilder().excludeFieldsWithModifiers(
            Modifier.FINAL,
            Modifier.TRANSIENT,
            Modifier.STATIC
        ).serializeNulls().create()
        val createSessionResponse: CreateSessionResponse =
            gson.fromJson(response, CreateSessionResponse::class.java)
        // A false status does nothing more: the progress dialog is already gone and no message is
        // shown.
        if (createSessionResponse.status) {
            val intent = Intent(activity, CollectCardInfoActivity::class.java)
            // Unlike chargeWallet, the whole selectedAmount text is passed here after digit
            // conversion, without splitting on spaces.
            intent.putExtra(
                "amount",
                Utils.convertArabicDigitsToEnglish(selectedAmount)
            )
            intent.putExtra("sessionId", createSessionResponse.data.sessionId)
            intent.putExtra("apiVersion", createSessionResponse.data.gatewayAPIVersion)
            intent.putExtra("region", createSessionResponse.data.region)
            intent.putExtra("merchantId", createSessionResponse.data.merchantId)
            // The outcome returns through startPaymentForResult, which closes this dialog on
            // success.
            startPaymentForResult.launch(intent)
        }
    }

}
