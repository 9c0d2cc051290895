/*
 * Reads the receipt from the activity-scoped GPayServiceViewModel, which holds what the input
 * screen stored. Setup stops if there is no receipt. A tap on Pay runs checkBalance, then
 * confirmPayment, then showSuccessDialog. Each step starts from the LiveData result of the one
 * before and is observed on the view lifecycle. Both requests share the same handling: the
 * progress dialog shows only while LOADING, and errors appear in a snackbar on the root view.
 */
package hussein.apps.talabaty.gpay.ui.paymentreceipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentPaymentReceiptBinding
import hussein.apps.talabaty.dialog.fastcharge.FastChargeDialog
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.TrxConfirmation
import hussein.apps.talabaty.gpay.ui.paymentsuccess.SuccessfulTransactionDialog
import hussein.apps.talabaty.gpay.ui.paymentsuccess.model.SuccessfulTransactionUi
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

/**
 * The receipt of the service inquired on the input screen (the shared view model's payment
 * receipt): amount, fees and total. Pay checks the wallet balance first; a short balance opens the
 * fast charge dialog, after which the charge screens come back here (HomeActivity.isFromGPay).
 * Otherwise the payment is confirmed and the success dialog shows its details.
 */
class PaymentReceiptFragment : BaseFragment<FragmentPaymentReceiptBinding, GPayServiceViewModel>() {

    /**
     * Scoping to the activity gives this fragment the same instance as the input screen. A
     * fragment-scoped instance would have no receipt or selected service.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPaymentReceiptBinding =
        FragmentPaymentReceiptBinding.inflate(inflater, container, attachToParent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no receipt, the layout stays empty and Pay gets no click listener.
        val receipt = viewModel.getPaymentReceipt() ?: return
        binding.paymentReceipt.setReceipt(receipt, viewModel.getMobileNumber())
        // If there is no selected service or no payButtonText, the button keeps the text from its
        // layout.
        viewModel.selectedService.value?.payButtonText?.let { binding.payBtn.text = it }
        binding.payBtn.setOnClickListener { checkBalance(receipt) }
    }

    private fun checkBalance(receipt: PaymentReceipt) {
        // Each tap asks again with the receipt total and observes a new LiveData. Because the
        // observer is tied to viewLifecycleOwner, it is removed when the view is destroyed.
        viewModel.haveSufficientBalance(receipt.totalAmount()).observe(viewLifecycleOwner) {
            // Every status other than LOADING hides the progress dialog, so it is gone before the
            // result is handled.
            if (it.status == Status.LOADING) showProgressDialog() else hideProgressDialog()
            when (it.status) {
                // Only data equal to true confirms the payment. Both false and null open fast
                // charge.
                Status.SUCCESS -> if (it.data == true) confirmPayment(receipt) else openFastCharge()
                // The server's message is used when there is one, and the server_error string
                // otherwise.
                Status.ERROR -> showSnackBar(binding.root, it.message ?: getString(R.string.server_error))
                Status.NETWORK_ERROR -> showSnackBar(binding.root, R.string.no_internet_connection)
                else -> {}
            }
        }
    }

    private fun openFastCharge() {
        (activity as? HomeActivity)?.isFromGPay = true
        FastChargeDialog.newInstance("payment_service").show(childFragmentManager, "fast_charge")
    }

    private fun confirmPayment(receipt: PaymentReceipt) {
        // If the service id or the merchant id is missing, this returns without a request or a
        // message, even though the balance check passed.
        val serviceId = viewModel.selectedService.value?.serviceId ?: return
        val merchantId = receipt.merchantId ?: return
        viewModel.confirmPaymentTrx(serviceId, merchantId).observe(viewLifecycleOwner) {
            if (it.status == Status.LOADING) showProgressDialog() else hideProgressDialog()
            when (it.status) {
                // SUCCESS with null data leaves the screen as it is, with no dialog.
                Status.SUCCESS -> it.data?.let { trx -> showSuccessDialog(trx) }
                Status.ERROR -> showSnackBar(binding.root, it.message ?: getString(R.string.server_error))
                Status.NETWORK_ERROR -> showSnackBar(binding.root, R.string.no_internet_connection)
                else -> {}
            }
        }
    }

    private fun showSuccessDialog(trx: TrxConfirmation) {
        // The transaction's fields are copied into the UI model in the constructor's argument
        // order, and the dialog is shown on the child manager under its own TAG.
        SuccessfulTransactionDialog.newInstance(
            SuccessfulTransactionUi(
                trx.refId,
                trx.serviceName,
                trx.billAmount,
                trx.serviceFee,
                trx.totalAmount,
                trx.customerName,
                trx.serviceDescription,
                trx.billMonths,
                trx.mobileNumber,
                trx.voucherCode,
                trx.dateString
            )
        ).show(childFragmentManager, SuccessfulTransactionDialog.TAG)
    }
}
