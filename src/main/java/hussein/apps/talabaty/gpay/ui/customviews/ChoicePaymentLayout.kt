/*
 * Builds a payment form where the amount is picked from a list of AmountOption values in a
 * VoucherAmountsDialog, with an optional phone field and an optional typed amount. The result goes
 * to the inherited onRequestBill callback as PaymentType.CHOICE. setAmountOptions should run
 * before the picker opens, because the dialog receives whatever list is stored at click time, null
 * included. Choosing an option stores it, shows its name, shows the typed amount field when
 * useAmount is true, and recomputes the button state. enableReferenceNum shows the phone field and
 * contact icon and adds a phone watcher. Until it runs, the reference sent is the fixed "topup"
 * string, and a chosen option alone enables the button.
 */
package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import com.galdalor.core.extentions.isValidPhoneNumber
import com.galdalor.core.extentions.show
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.LayoutChoicePaymentBinding
import hussein.apps.talabaty.gpay.data.model.AmountOption
import hussein.apps.talabaty.gpay.data.model.PaymentDetails
import hussein.apps.talabaty.gpay.ui.voucheramounts.VoucherAmountsDialog
import kotlin.math.roundToInt

class ChoicePaymentLayout @JvmOverloads constructor(
    context: Context,
    fragmentManager: FragmentManager,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    onSelectContactClick: () -> Unit
) :
    PaymentLayout(
        context,
        attrs,
        defStyleAttr
    ) {
    var binding: LayoutChoicePaymentBinding

    /**
     * The source is chosen by the phone field's visibility, which enableReferenceNum turns on.
     */
    override val referenceNumber: String
        get() = if(binding.referenceNumInputLayout.visibility==View.VISIBLE){
            binding.mobileNumInput.text.toString()
        }else{
            "topup"
        }

    /**
     * Null until an option is picked in the dialog, and the review click does nothing while it is
     * null.
     */
    override val amountId: String?
        get() = selectedAmountOption?.optionId

    /**
     * Typed amount in minor units, e.g. "7.25" gives "725". Empty or non-numeric text gives null.
     */
    override val billReference2: String?
        get() = if (binding.amountInputLayout.visibility == View.VISIBLE) {
            binding.amountInput.text?.toString()?.toDoubleOrNull()?.times(100)?.roundToInt()?.toString()
        } else null

    private var selectedAmountOption: AmountOption? = null

    /**
     * Held until the amounts field is clicked, then passed to a new dialog on each click.
     */
    private var amounts: List<AmountOption>? = null


    init {
        binding = LayoutChoicePaymentBinding.inflate(LayoutInflater.from(context), this, true)
        binding.selectContactImageview.setOnClickListener {
             onSelectContactClick()
        }
        binding.amountsInput.setOnClickListener {
            val dialog = VoucherAmountsDialog {
                selectedAmountOption = it
                binding.amountsInput.setText(it.name)
                showHideAmountInput(it.useAmount)
                binding.billReviewBtn.isEnabled = isButtonEnabled()
            }
            dialog.setAmountOptions(amounts)
            dialog.show(fragmentManager, "AMOUNTS_DIALOG_FRAGMENT_TAG")
        }
        binding.billReviewBtn.setOnClickListener {
            amountId?.let {
                // PaymentDetails receives the option id twice, as amountId and as the third
                // argument. It also receives the typed amount from billReference2, which is null
                // when the amount field is hidden.
                val mobile = referenceNumber
                val amount = billReference2
                onRequestBill?.invoke(
                    PaymentDetails(it, mobile, selectedAmountOption?.optionId, amount),
                    PaymentType.CHOICE
                )
            }

        }
    }

    private fun showHideAmountInput(useAmount: Boolean) {
        // GONE removes the field from layout, and billReference2 then returns null.
        binding.amountInputLayout.visibility = if (useAmount) View.VISIBLE else View.GONE
    }

    fun enableReferenceNum(){
        binding.amountsInputLayout.setHint(R.string.amount_hint)
        binding.referenceNumInputLayout.show()
        binding.selectContactImageview.show()
        binding.mobileNumInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.billReviewBtn.isEnabled = isButtonEnabled()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    fun setAmountOptions(amounts: List<AmountOption>) {
        this.amounts = amounts
    }

    override fun setSelectedPhoneNumber(phoneNumber: String) {
        binding.mobileNumInput.setText(phoneNumber)
    }

    override fun setReferenceNumberHint(hint: String) {
        binding.referenceNumInputLayout.hint = hint
    }

    override fun setAmountHint(hint: String) {
        binding.amountsInputLayout.hint = hint
    }

    override fun setInquireButtonText(buttonText: String) {
        binding.billReviewBtn.text = buttonText
    }

    /**
     * With the phone field visible, isValidPhoneNumber must accept the text and an option must be
     * chosen. A null text gives false through the == true comparison.
     */
    private fun isButtonEnabled(): Boolean {
        return if (binding.referenceNumInputLayout.visibility == View.VISIBLE) {
            binding.mobileNumInput.text?.let {
                isValidPhoneNumber(it.toString()) && selectedAmountOption != null
            } == true
        } else {
            selectedAmountOption != null
        }
    }
}
