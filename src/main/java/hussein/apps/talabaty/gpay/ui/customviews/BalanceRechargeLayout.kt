/*
 * Builds a balance recharge form with a phone field, an amount field, a contact picker icon and a
 * review button, and hands a filled PaymentDetails to the inherited onRequestBill callback as
 * PaymentType.BALANCE_RECHARGE. Both text fields use the same watcher logic, which recomputes
 * isButtonEnabled on each edit, so the button state follows the current phone and amount text. A
 * click on the contact icon runs the onSelectContactClick lambda passed in. The chosen number
 * comes back through setSelectedPhoneNumber, which sets the phone text and so fires the same
 * watcher. The binding is inflated first in init, because every getter and listener below reads
 * through it.
 */
package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.galdalor.core.extentions.hideKeyboard
import hussein.apps.talabaty.databinding.LayoutBalanceRechargeBinding
import hussein.apps.talabaty.gpay.data.model.PaymentDetails
import kotlin.math.roundToInt

class BalanceRechargeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    onSelectContactClick: () -> Unit
) :
    PaymentLayout(
        context, attrs, defStyleAttr
    ) {
    var binding: LayoutBalanceRechargeBinding

    /**
     * Raw phone text, not validated here; the value sent is whatever the field holds when the
     * button is clicked.
     */
    override val referenceNumber: String
        get() = binding.layoutBalanceRechargePhone.mobileNumInput.text.toString()

    // Amount in minor units (x100), or null when the input is not a number
    override val amountId: String?
        get() = binding.layoutBalanceRechargeAmount.amountInput.text?.toString()
            ?.toDoubleOrNull()?.times(100)?.roundToInt()?.toString()


    init {
        binding = LayoutBalanceRechargeBinding.inflate(LayoutInflater.from(context), this, true)
        binding.layoutBalanceRechargePhone.mobileNumInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                // Runs on each change, including text set by setSelectedPhoneNumber, so the
                // enabled state tracks the field as typed.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.billReviewBtn.isEnabled = isButtonEnabled()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
        binding.layoutBalanceRechargeAmount.amountInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.billReviewBtn.isEnabled = isButtonEnabled()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
        }
        binding.layoutBalanceRechargePhone.selectContactImageview.setOnClickListener {
            onSelectContactClick.invoke()
        }
        // The click does nothing when amountId is null, which happens when the amount text does
        // not parse as a number, for example "12,5". A valid "12.5" is sent as "1250".
        binding.billReviewBtn.setOnClickListener { view ->
            amountId?.let {
                view.hideKeyboard()
                // Focus is cleared from both fields before the hand-off, so neither field keeps
                // the cursor.
                binding.layoutBalanceRechargeAmount.amountInput.clearFocus()
                binding.layoutBalanceRechargePhone.mobileNumInput.clearFocus()
                onRequestBill?.invoke(
                    PaymentDetails(it, referenceNumber),
                    PaymentType.BALANCE_RECHARGE
                )
            }

        }
    }

    /**
     * Enabled when the phone text is 9 to 12 characters and all digits, and the amount text is not
     * empty. "0791234567" passes, while "+962791234567" fails on the plus sign. The amount is only
     * checked for emptiness, not parsed.
     */
    private fun isButtonEnabled(): Boolean {
        return binding.layoutBalanceRechargePhone.mobileNumInput.text.let { phone ->
            !phone.isNullOrEmpty() && TextUtils.isDigitsOnly(phone) && phone.length in 9..12 && binding.layoutBalanceRechargeAmount.amountInput.text.let { amount ->
                !amount.isNullOrEmpty()
            }
        }
    }

    override fun setSelectedPhoneNumber(phoneNumber: String) {
        binding.layoutBalanceRechargePhone.mobileNumInput.setText(phoneNumber)
    }

    override fun setReferenceNumberHint(hint: String) {
        binding.layoutBalanceRechargePhone.mobileNumInputLayout.hint = hint
    }

    override fun setAmountHint(hint: String) {
        binding.layoutBalanceRechargeAmount.amountInputLayout.hint = hint
    }

    override fun setInquireButtonText(buttonText: String) {
        binding.billReviewBtn.text = buttonText
    }
}
