package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import hussein.apps.talabaty.gpay.data.model.PaymentDetails

/**
 * Base of the bill-payment input forms (bill, choice, balance recharge). Each form reports the
 * entered details through [onRequestBill] together with its [PaymentType]; the service screen sets
 * the listener and the hints and button text given by the service.
 */
abstract class PaymentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Tells the listener which kind of form sent the request.
     */
    enum class PaymentType {
        BILL,
        CHOICE,
        BALANCE_RECHARGE
    }

    /**
     * The reference the bill is looked up by (usually a phone number).
     */
    abstract val referenceNumber: String

    /**
     * The chosen amount option, or the amount in minor units.
     */
    abstract val amountId: String?

    /**
     * A second reference some services need; none unless the form has one.
     */
    open val billReference2: String?
        get() = null

    /**
     * Null until the service screen sets it, so a form must allow for no listener.
     */
    var onRequestBill: ((PaymentDetails, PaymentType) -> Unit)? = null

    init {
        // The form's fields stack top to bottom.
        orientation = VERTICAL
    }

    /**
     * Has the same effect as assigning onRequestBill.
     */
    fun setOnRequestBillListener(listener: (PaymentDetails, PaymentType) -> Unit) {
        onRequestBill = listener
    }

    abstract fun setSelectedPhoneNumber(phoneNumber: String)

    abstract fun setReferenceNumberHint(hint: String)

    abstract fun setAmountHint(hint: String)

    abstract fun setInquireButtonText(buttonText: String)
}
