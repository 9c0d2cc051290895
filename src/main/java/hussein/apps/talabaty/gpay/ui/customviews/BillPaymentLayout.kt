/*
 * Builds a bill inquiry form with one reference field and a review button. A click hides the
 * keyboard and passes the typed reference, with an amountId that is always "0.0", to the inherited
 * onRequestBill callback as PaymentType.BILL. This layout adds no text watcher, so nothing here
 * changes the button's enabled state.
 */
package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.galdalor.core.extentions.hideKeyboard
import hussein.apps.talabaty.databinding.LayoutServiceBillBinding
import hussein.apps.talabaty.gpay.data.model.PaymentDetails

class BillPaymentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    PaymentLayout(
        context, attrs, defStyleAttr
    ) {
    var binding: LayoutServiceBillBinding

    override val referenceNumber: String
        get() = binding.layoutBillPhone.referenceNumInput.text.toString()

    override val amountId: String
        get() = "0.0"

    /**
     * This layout has no amount field to take a hint, so the call has no effect.
     */
    override fun setAmountHint(hint: String) {
    }

    init {
        binding = LayoutServiceBillBinding.inflate(LayoutInflater.from(context), this, true)
        initViews()
    }

    private fun initViews() {
        // The reference is read at click time and sent even when empty, since no check runs before
        // the callback.
        binding.billReviewBtn.setOnClickListener { view ->
            view.hideKeyboard()
            onRequestBill?.invoke(
                PaymentDetails(amountId, referenceNumber),
                PaymentType.BILL
            )
        }
    }

    override fun setSelectedPhoneNumber(phoneNumber: String) {
        binding.layoutBillPhone.referenceNumInput.setText(phoneNumber)
    }

    override fun setReferenceNumberHint(hint: String) {
        binding.layoutBillPhone.mobileNumInputLayout.hint = hint
    }

    override fun setInquireButtonText(buttonText: String) {
        binding.billReviewBtn.text = buttonText
    }
}
