/*
 * Binds payment services into list rows that show the service name and report clicks through an
 * optional callback. The list adapter's DiffUtil callback treats rows with the same serviceId as
 * one item and rebinds them only when the objects are unequal.
 */
package hussein.apps.talabaty.gpay.ui.services.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.galdalor.core.base.BaseListAdapter
import hussein.apps.talabaty.databinding.AdapterPaymentServiceBinding
import hussein.apps.talabaty.gpay.data.model.PaymentService

class GPayServicesAdapter(private val onCategoryClicked: ((PaymentService) -> Unit)?) : BaseListAdapter<PaymentService, AdapterPaymentServiceBinding>(diffCallback) {

    override fun onCreateBinding(inflater: LayoutInflater, parent: ViewGroup): AdapterPaymentServiceBinding =
        AdapterPaymentServiceBinding.inflate(inflater, parent, false)

    override fun onBindItem(binding: AdapterPaymentServiceBinding, item: PaymentService, position: Int) {
        // Set on every bind so a recycled row reports its current item; with a null callback,
        // clicks do nothing.
        binding.root.setOnClickListener { onCategoryClicked?.invoke(item) }

        binding.serviceName.setText(item.name)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PaymentService>() {
            // Matching serviceId means the row is moved or updated rather than removed and
            // reinserted.
            override fun areItemsTheSame(oldItem: PaymentService, newItem: PaymentService): Boolean = oldItem.serviceId == newItem.serviceId

            // Uses PaymentService's equals, so any differing field triggers a rebind.
            override fun areContentsTheSame(oldItem: PaymentService, newItem: PaymentService): Boolean = oldItem == newItem
        }
    }
}
