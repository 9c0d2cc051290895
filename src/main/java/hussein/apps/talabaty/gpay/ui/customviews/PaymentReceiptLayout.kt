package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.galdalor.core.common.toFormattedDecimal
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.LayoutPaymentReceiptBinding
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt

/**
 * The receipt block of the payment receipt screen: it shows the layout_payment_receipt views
 * (service, customer, bill amount, fees and total).
 */
class PaymentReceiptLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this frame (attach is true), so the receipt views are its children.
     */
    private val binding: LayoutPaymentReceiptBinding =
        LayoutPaymentReceiptBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills the receipt; the customer, phone number and bill months rows show only when there is
     * one.
     */
    fun setReceipt(receipt: PaymentReceipt, mobileNumber: String?) {
        binding.serviceNameTextview.text = receipt.serviceDescription
        binding.customerNameTextview.text = receipt.customerName
        binding.customerNameTextview.isVisible = !receipt.customerName.isNullOrEmpty()
        // The text is set even when the row is hidden; visibility is set separately.
        binding.phoneNumberTextview.text = mobileNumber
        binding.phoneNumberTextview.isVisible = !mobileNumber.isNullOrEmpty()
        binding.billMonthsTextview.text = receipt.billMonths
        binding.billMonthsTextview.isVisible = !receipt.billMonths.isNullOrEmpty()
        // Both amount rows use the same row layout, so each title is set here.
        binding.billAmount.titleLabel.setText(R.string.service_price)
        binding.billAmount.detailsLabel.text = receipt.servicePrice.toFormattedDecimal()
        binding.serviceFees.titleLabel.setText(R.string.service_fee)
        binding.serviceFees.detailsLabel.text = receipt.serviceFees.toFormattedDecimal()
        // This is the same totalAmount() that Pay checks the wallet balance against.
        binding.totalAmountValue.text = receipt.totalAmount().toFormattedDecimal()
    }
}
