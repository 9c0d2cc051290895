package hussein.apps.talabaty.gpay.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import hussein.apps.talabaty.databinding.LayoutPaymentReceiptBinding

/**
 * The receipt block of the payment receipt screen: it shows the layout_payment_receipt views
 * (service, customer, bill amount, fees and total).
 */
class PaymentReceiptLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutPaymentReceiptBinding =
        LayoutPaymentReceiptBinding.inflate(LayoutInflater.from(context), this, true)
}
