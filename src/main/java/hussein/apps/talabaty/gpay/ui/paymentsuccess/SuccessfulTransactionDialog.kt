/*
 * Shows a bottom-sheet receipt for a completed payment. newInstance copies the fields of a
 * SuccessfulTransactionUi into the fragment arguments. The lazy properties read those arguments
 * back the first time initViews touches them. onViewCreated calls updateDialogHeight and then
 * initViews, which fills each label through a small setter. The mobile number, bill months and
 * customer name rows are hidden when they are empty. The voucher row appears only for a non-empty
 * code, and tapping it either copies the code or opens the dialer.
 */
package hussein.apps.talabaty.gpay.ui.paymentsuccess

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import com.galdalor.core.base.BaseBottomSheetFragment
import com.galdalor.core.common.toFormattedDecimal
import com.galdalor.core.extentions.formatToServerDateTimeDefaults
import com.galdalor.core.extentions.hide

import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.DialogSuccessfulTransactionBinding
import hussein.apps.talabaty.gpay.ui.paymentsuccess.model.SuccessfulTransactionUi
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

class SuccessfulTransactionDialog : BaseBottomSheetFragment<DialogSuccessfulTransactionBinding, GPayServiceViewModel>() {

    /**
     * The view model is scoped to the host activity, so this sheet shares the same
     * GPayServiceViewModel instance as the other fragments of that activity.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()

    /**
     * Each argument is read lazily on first access, which happens in initViews after the view
     * exists. A property is null when the arguments or the key are missing.
     */
    private val referenceNumber: String? by lazy {
        arguments?.getString(REFERENCE_NUMBER)
    }

    private val serviceName: String? by lazy {
        arguments?.getString(SERVICE_NAME)
    }

    /**
     * getDouble returns 0.0 for an absent key, so this is null only when arguments itself is null.
     * The three amounts are always stored as non-null doubles by newInstance.
     */
    private val servicePrice: Double? by lazy {
        arguments?.getDouble(SERVICE_PRICE)
    }
    private val serviceFee: Double? by lazy {
        arguments?.getDouble(SERVICE_FEE)
    }
    private val totalAmount: Double? by lazy {
        arguments?.getDouble(TOTAL_AMOUNT)
    }

    private val customerName: String? by lazy {
        arguments?.getString(CUSTOMER_NAME)
    }

    private val serviceDescription: String? by lazy {
        arguments?.getString(SERVICE_DESCRIPTION)
    }

    private val billMonths: String? by lazy {
        arguments?.getString(BILL_MONTHS)
    }

    private val mobileNumber: String? by lazy {
        arguments?.getString(MOBILE_NUMBER)
    }

    private val voucherRefCode: String? by lazy {
        arguments?.getString(VOUCHER_CODE)
    }

    private val trxTime: String? by lazy {
        arguments?.getString(TRX_TIME)
    }

    /**
     * attachToParent is ignored and false is passed, because the fragment framework attaches the
     * returned root view itself.
     */
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogSuccessfulTransactionBinding =
        DialogSuccessfulTransactionBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateDialogHeight()
        initViews()
    }

    private fun initViews() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        // billAmount and serviceFees use the same row binding with titleLabel and detailsLabel, so
        // their titles are set here in code.
        binding.billAmount.titleLabel.setText(R.string.service_price)
        binding.serviceFees.titleLabel.setText(R.string.service_fee)
        setMobileNumber(mobileNumber)
        setServiceName(serviceName)
        setServiceDescription(serviceDescription)
        setBillAmount(servicePrice)
        setServiceFees(serviceFee)
        setTotalAmount(totalAmount)
        setRefNumber(referenceNumber)
        setTrxTime(trxTime)
        setBillMonths(billMonths)
        setCustomerName(customerName)

        // Only a non-null, non-empty code makes the voucher row visible and attaches its
        // listeners. Otherwise the row keeps whatever visibility the layout gives it.
        if (voucherRefCode.isNullOrEmpty().not()) {
            binding.voucherRef.root.visibility = View.VISIBLE
            binding.voucherRef.voucherCode.text = voucherRefCode
            initVoucherCodeListeners()
        }
    }

    /**
     * Both listeners read the lazy voucherRefCode when tapped, so they always act on the code
     * taken from the arguments.
     */
    private fun initVoucherCodeListeners() {
        binding.voucherRef.apply {
            callIcon.setOnClickListener {
                openDialer(voucherRefCode)
            }
            voucherCode.setOnClickListener {
                copyToClipboard(voucherRefCode)
            }
        }
    }

    private fun openDialer(voucherCode: String?) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            // The voucher code is URI-encoded into the tel: URI so characters such as # reach the
            // dialer; ACTION_DIAL only pre-fills the dialer, so the user still confirms before any
            // call is made.
            data = Uri.parse("tel:" + Uri.encode(voucherCode))
        }
        startActivity(intent)
    }

    private fun copyToClipboard(voucherCode: String?) {
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The "Shopwise" text is only the clip's label; the voucher code itself is the copied
        // text, and the toast confirms the copy.
        val clip = ClipData.newPlainText("Shopwise", voucherCode)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    /**
     * The service name and description are assigned directly, so a null value shows as an empty
     * label rather than hiding the view.
     */
    private fun setServiceName(serviceName: String?) {
        binding.serviceNameTextView.text = serviceName
    }

    private fun setServiceDescription(serviceDescription: String?) {
        binding.serviceDescriptionTextview.text = serviceDescription
    }

    /**
     * An empty or null number hides the row through the hide extension; otherwise the number is
     * shown as given.
     */
    private fun setMobileNumber(mobileNumber: String?) {
        if (mobileNumber.isNullOrEmpty()) {
            binding.phoneNumberTextview.hide()
        } else {
            binding.phoneNumberTextview.text = mobileNumber
        }
    }

    /**
     * A null amount leaves the label empty. From newInstance, a missing price arrives as 0.0 and
     * is shown in the toFormattedDecimal form of zero.
     */
    private fun setBillAmount(billAmount: Double?) {
        binding.billAmount.detailsLabel.text = billAmount?.toFormattedDecimal()
    }

    private fun setServiceFees(serviceFee: Double?) {
        binding.serviceFees.detailsLabel.text = serviceFee?.toFormattedDecimal()
    }

    private fun setTotalAmount(totalAmount: Double?) {
        binding.totalAmountValue.text = totalAmount?.toFormattedDecimal()
    }

    /**
     * The reference number is placed into the ref_number string resource as its format argument.
     */
    private fun setRefNumber(refNumber: String?) {
        binding.trxRefNum.text = getString(R.string.ref_number, refNumber)
    }

    /**
     * The raw transaction time is reformatted by formatToServerDateTimeDefaults, and a null time
     * leaves the label empty.
     */
    private fun setTrxTime(trxTime: String?) {
        binding.trxTime.text = trxTime?.formatToServerDateTimeDefaults()
    }

    /**
     * Bill months follow the same rule as the mobile number: hidden when null or empty, shown
     * unchanged otherwise.
     */
    private fun setBillMonths(billMonths: String?) {
        if (billMonths.isNullOrEmpty()) {
            binding.billMonthsTextview.hide()
        } else {
            binding.billMonthsTextview.text = billMonths
        }
    }

    private fun setCustomerName(customerName: String?) {
        if (customerName.isNullOrEmpty()) {
            binding.customerNameTextview.hide()
        } else {
            binding.customerNameTextview.text = customerName
        }
    }

    /**
     * The argument keys are private, so newInstance is the only way to build a correctly filled
     * sheet. TAG is the name callers can use with a fragment manager.
     */
    companion object {
        private const val REFERENCE_NUMBER = "reference_number"
        private const val SERVICE_NAME = "service_name"
        private const val SERVICE_PRICE = "service_price"
        private const val SERVICE_FEE = "service_fee"
        private const val TOTAL_AMOUNT = "total_amount"
        private const val CUSTOMER_NAME = "customer_name"
        private const val SERVICE_DESCRIPTION = "service_description"
        private const val BILL_MONTHS = "bill_months"
        private const val MOBILE_NUMBER = "mobile_number"
        private const val VOUCHER_CODE = "voucher_code"
        private const val TRX_TIME = "trx_time"
        const val TAG = "SUCCESSFUL_TRANSACTION_DIALOG_FRAGMENT_TAG"
        fun newInstance(
            successfulTransactionUi: SuccessfulTransactionUi
        ) = SuccessfulTransactionDialog().apply {
            // Null prices, fees and totals are replaced with 0.0 before storing. For example, a
            // servicePrice of null is stored as 0.0, read back as 0.0, and shown as a formatted
            // zero amount. The string fields are stored as they are and may be null.
            arguments = bundleOf(
                REFERENCE_NUMBER to successfulTransactionUi.referenceNumber,
                SERVICE_NAME to successfulTransactionUi.serviceName,
                SERVICE_PRICE to (successfulTransactionUi.servicePrice ?: 0.0),
                SERVICE_FEE to (successfulTransactionUi.serviceFee ?: 0.0),
                TOTAL_AMOUNT to (successfulTransactionUi.totalAmount ?: 0.0),
                CUSTOMER_NAME to successfulTransactionUi.customerName,
                SERVICE_DESCRIPTION to successfulTransactionUi.serviceDescription,
                BILL_MONTHS to successfulTransactionUi.billMonths,
                MOBILE_NUMBER to successfulTransactionUi.mobileNumber,
                VOUCHER_CODE to successfulTransactionUi.voucherCode,
                TRX_TIME to successfulTransactionUi.trxTime,
            )
        }
    }
}
