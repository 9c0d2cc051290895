/*
 * Presents a bottom sheet that lists voucher amounts supplied by a caller through
 * setAmountOptions. A tap travels from the adapter's click lambda into onAmountSelected. That
 * method passes the option to the optional constructor callback, stores its name in the
 * activity-scoped GPayServiceViewModel and closes the sheet.
 */
package hussein.apps.talabaty.gpay.ui.voucheramounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.galdalor.core.base.BaseBottomSheetFragment
import hussein.apps.talabaty.databinding.DialogVoucherAmountsBinding
import hussein.apps.talabaty.gpay.data.model.AmountOption
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

class VoucherAmountsDialog(private val actionCallback: ((AmountOption) -> Unit)? = null) : BaseBottomSheetFragment<DialogVoucherAmountsBinding,GPayServiceViewModel>() {
    private var amountOptions: List<AmountOption>? = null

    /**
     * Lazy, so setAmountOptions can create and fill the adapter before onViewCreated, and
     * setupRecyclerView then attaches that same instance.
     */
    private val voucherAmountsAdapter by lazy {
        VoucherAmountsAdapter{
            onAmountSelected(it)
        }
    }

    /**
     * Scoped to the host activity, so the voucher name set here stays visible to other screens
     * that share that activity.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()


    companion object {
        const val TAG = "AMOUNTS_DIALOG_FRAGMENT_TAG"
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): DialogVoucherAmountsBinding {
        // Ignores attachToParent and always inflates detached.
        return DialogVoucherAmountsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.amountsRecycler.apply {
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = voucherAmountsAdapter
        }
    }

    fun setAmountOptions(amounts: List<AmountOption>?) {
        // Keeps the list in amountOptions and hands the same list to the adapter.
        this.amountOptions = amounts
        voucherAmountsAdapter.submitList(amountOptions)
    }

    /**
     * The callback runs first, then the view model is updated, and only then is the sheet
     * dismissed.
     */
    private fun onAmountSelected(amountOption: AmountOption) {
        actionCallback?.invoke(amountOption)
        viewModel.setVoucherName(amountOption.name)
        dismiss()
    }
}
