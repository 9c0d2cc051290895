/*
 * Shows a spinner of payment services for the category held in a view model shared with the host
 * activity, with a service input form below it in a child fragment. On view creation it sets the
 * toolbar title from the selected category, adds the input fragment, installs an empty spinner
 * adapter and then observes the category to fill that adapter. Choosing a service hands it back to
 * the shared view model through selectService. The adapter must exist before the observer is
 * registered, because the observer writes into it.
 */
package hussein.apps.talabaty.gpay.ui.services

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.base.adapter.SpinnerAdapter
import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentGpayServicesBinding
import hussein.apps.talabaty.gpay.data.model.PaymentService
import hussein.apps.talabaty.gpay.ui.serviceinput.ServiceInputFragment

class GPayServicesFragment : BaseFragment<FragmentGpayServicesBinding, GPayServiceViewModel>() {

    /**
     * Scoped to the host activity, so the selected category and service are shared with other
     * screens of that activity.
     */
    override val viewModel: GPayServiceViewModel by activityViewModels()

    private lateinit var servicesAdapter: SpinnerAdapter<PaymentService>

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentGpayServicesBinding {
        return FragmentGpayServicesBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initServicesSpinner()
        // Must run after initServicesSpinner: the lateinit adapter is used in the observer, which
        // may fire as soon as it is registered if the category already has a value.
        initObservers()
    }

    private fun initViews() {
        (activity as? HomeActivity)?.toolbar?.title = viewModel.selectedCategory.value?.name
        // The selected service's input form lives in the container below the spinner.
        if (childFragmentManager.findFragmentById(R.id.service_fragment_container) == null) {
            // Only added when the container is empty, so a recreated view reuses the input
            // fragment already restored by the child fragment manager.
            childFragmentManager.beginTransaction().add(R.id.service_fragment_container, ServiceInputFragment()).commit()
        }
    }

    private fun initServicesSpinner() {
        // Starts with no items; the category observer supplies the real list.
        servicesAdapter = getServicesAdapter(emptyList())
        binding.serviceSpinner.adapter = servicesAdapter
    }

    private fun getServicesAdapter(services: List<PaymentService>): SpinnerAdapter<PaymentService> =
        SpinnerAdapter.forList(
            binding.serviceSpinner,
            services,
            { _, model -> model.name ?: "" },
            binding.root.context.getString(R.string.select_service_hint),
            object : SpinnerAdapter.Callback<PaymentService> {
                override fun onItemSelected(item: PaymentService?, position: Int, name: String?) {
                    // A selection with no item is dropped, so only a real service reaches the view
                    // model.
                    item ?: return
                    onPaymentServiceClicked(item)
                }
            },
            R.layout.support_simple_spinner_dropdown_item
        )

    private fun initObservers() {
        viewModel.selectedCategory.observe(viewLifecycleOwner) { selectedCategory ->
            val services = selectedCategory?.paymentServices ?: return@observe
            // Skipped when the category or its service list is null, leaving the previous items
            // shown.
            servicesAdapter.setItems(services)
        }
    }

    private fun onPaymentServiceClicked(selectedService: PaymentService) {
        viewModel.selectService(selectedService)
    }
}
