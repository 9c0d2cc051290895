/*
 * Shows the input form for the payment service currently selected in the activity-scoped view
 * model, replacing the form inside the root container whenever that selection changes. A filled
 * form calls back through a bill-request listener. The values are normalized, the mobile number is
 * stored, and a receipt request is observed, with success navigating to the receipt screen. Forms
 * that offer contact picking open the system picker, and the picked number is cleaned and written
 * back into the current form.
 */
package hussein.apps.talabaty.gpay.ui.serviceinput

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.toEnglishNumbers
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentServiceInputBinding
import hussein.apps.talabaty.gpay.data.model.PaymentDetails
import hussein.apps.talabaty.gpay.data.model.PaymentReceipt
import hussein.apps.talabaty.gpay.data.model.PaymentService
import hussein.apps.talabaty.gpay.data.model.PaymentServiceType
import hussein.apps.talabaty.gpay.ui.customviews.BalanceRechargeLayout
import hussein.apps.talabaty.gpay.ui.customviews.BillPaymentLayout
import hussein.apps.talabaty.gpay.ui.customviews.ChoicePaymentLayout
import hussein.apps.talabaty.gpay.ui.customviews.PaymentLayout
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

class ServiceInputFragment : BaseFragment<FragmentServiceInputBinding, GPayServiceViewModel>() {

    /**
     * The form shown right now. It is replaced on each selection change and read by the
     * contact-picker result to push the number back. It stays null for service types with no
     * matching layout.
     */
    private var serviceLayout: View? = null

    /**
     * Scoped to the activity, so the selected service and mobile number are shared with the other
     * fragments hosted there.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()

    /**
     * Given to every PaymentLayout that is created, so each form's inquire action ends in
     * loadPaymentReceipt.
     */
    private val requestBillListener: (PaymentDetails, hussein.apps.talabaty.gpay.ui.customviews.PaymentLayout.PaymentType) -> Unit =
        { paymentDetails, paymentType ->
            loadPaymentReceipt(paymentDetails, paymentType)
        }


    /**
     * Always inflates with attachToParent false, whatever value is passed in, because the fragment
     * framework attaches the returned view itself.
     */
    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentServiceInputBinding =
        FragmentServiceInputBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop when the view is destroyed. A null
        // selection clears the form.
        viewModel.selectedService.observe(viewLifecycleOwner, { service ->
            if (service == null) {
                binding.rootContainer.removeAllViews()
                return@observe
            }
            inflateServiceLayout(service)
        })
    }

    private fun inflateServiceLayout(paymentService: PaymentService) {

        // Both choice types share one builder and differ only in the reference field. Any other
        // type leaves serviceLayout null.
        serviceLayout = when (paymentService.type) {
            PaymentServiceType.BillPayment -> BillPaymentLayout(requireContext())
            PaymentServiceType.ChoicePayment -> getChoicePaymentLayout()
            PaymentServiceType.TopUpPayment -> BalanceRechargeLayout(requireContext()) {
                selectContact()
            }
            PaymentServiceType.ChoiceWithRefPayment -> getChoicePaymentLayout(true)
            else -> null
        }

        (serviceLayout as? PaymentLayout)?.setOnRequestBillListener(requestBillListener)

        // Only hints the service actually provides are applied. A null hint keeps the layout's
        // default.
        bindViewsHints(paymentService)

        // Clearing first keeps exactly one form in the container when the service changes.
        binding.rootContainer.removeAllViews()
        binding.rootContainer.addView(serviceLayout)

    }

    private fun bindViewsHints(paymentService: PaymentService) {
        paymentService.billReferenceHint?.let {
            (serviceLayout as? PaymentLayout)?.setReferenceNumberHint(it)
        }
        paymentService.amountHint?.let {
            (serviceLayout as? PaymentLayout)?.setAmountHint(it)
        }
        paymentService.inquireButtonText?.let {
            (serviceLayout as? PaymentLayout)?.setInquireButtonText(it)
        }
    }

    /**
     * The amount options come from the view model's current selection, which is the same service
     * that triggered inflateServiceLayout.
     */
    private fun getChoicePaymentLayout(enableRefNum: Boolean = false): View {
        val layout = ChoicePaymentLayout(requireContext(), childFragmentManager) {
            selectContact()
        }
        if (enableRefNum)
            layout.enableReferenceNum()

        viewModel.selectedService.value?.amountsOptions?.let {
            layout.setAmountOptions(it)
        }

        return layout
    }

    private fun selectContact() {
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI
        )
        // Restricting the type to phone entries makes the picker return a phone data row, which is
        // why the result can be queried for Phone.NUMBER.
        intent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        startForResult.launch(intent)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, before it is created.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // A result without a URI is dropped silently.
                val contactUri: Uri = result.data?.data ?: return@registerForActivityResult
                val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                val cursor: Cursor? = requireActivity().contentResolver
                    .query(contactUri, projection, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val numberIndex =
                        cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    var number = cursor.getString(numberIndex)
                    // Strip spaces and dashes, keep only the last 11 characters
                    number = number.filterNot { it.isWhitespace() }
                    // For example, "+20 100-123-4567" becomes "+20100-123-4567", then
                    // "+201001234567", and the last 11 characters give "01001234567".
                    number = number.replace("-", "").takeLast(11)

                    (serviceLayout as PaymentLayout).setSelectedPhoneNumber(number)

                    cursor.close()
                }
            }
        }

    private fun loadPaymentReceipt(
        paymentDetails: PaymentDetails,
        paymentType: PaymentLayout.PaymentType
    ) {
        val serviceId = viewModel.selectedService.value?.serviceId

        // CHOICE references pass through unchanged. Other types have their spaces removed and
        // their digits converted with toEnglishNumbers.
        val refNumber = if (paymentType == PaymentLayout.PaymentType.CHOICE)
            paymentDetails.refNumber
        else paymentDetails.refNumber?.replace(" ", "")?.toEnglishNumbers()


        // Only balance-recharge amounts get digit conversion. Other amount ids are sent as
        // entered.
        val amountId =  if (paymentType == PaymentLayout.PaymentType.BALANCE_RECHARGE){
            paymentDetails.amountId?.toEnglishNumbers()
        } else paymentDetails.amountId

        val amountKey = paymentDetails.amountKey
        val donationAmount = paymentDetails.donationAmount

        // The literal reference "topup" is not stored as a mobile number, so null is stored in its
        // place.
        viewModel.setMobileNumber(if (refNumber != "topup") refNumber else null)

        // Each inquiry returns a fresh LiveData, which is observed for the rest of the view's
        // lifetime.
        viewModel.loadPaymentReceipt(
            serviceId,
            refNumber,
            amountId,
            donationAmount
        ).observe(viewLifecycleOwner, {

            // The dialog is visible only while LOADING, and every other status hides it.
            when (it.status) {
                Status.LOADING -> showProgressDialog()
                else -> hideProgressDialog()
            }

            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS result with null data is ignored without navigating.
                    val data = it.data as PaymentReceipt?
                    if (data != null)
                        onLoadReceiptSuccess(data)
                }
                // A missing error message falls back to an empty string.
                Status.ERROR -> showSnackBar(binding.root, it.message ?: "")
                Status.NETWORK_ERROR -> showSnackBar(binding.root, R.string.error_occurred)
                else -> {
                }
            }

        })
    }

    /**
     * The receipt passed in is not used here. Success only triggers navigation.
     */
    private fun onLoadReceiptSuccess(data: PaymentReceipt) {
        onBillAvailable()
    }

    private fun onBillAvailable() {
        findNavController()
            .navigate(R.id.paymentReceiptFragment)
    }

}
