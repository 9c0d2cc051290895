/*
 * Shows the payment categories screen by loading categories through the activity-scoped
 * CategoriesViewModel and switching the list, no-internet and error views by the resource status.
 * On success it shows either banners and a category grid or, when the service is not normal, an
 * unavailable notice. Tapping a category stores it in the shared GPayServiceViewModel, relabels
 * the services destination and navigates there.
 */
package hussein.apps.talabaty.gpay.ui.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import com.galdalor.core.common.view.Status
import com.galdalor.core.extentions.show
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentCategoriesBinding
import hussein.apps.talabaty.gpay.data.model.PaymentBanner
import hussein.apps.talabaty.gpay.data.model.PaymentCategory
import hussein.apps.talabaty.gpay.ui.categories.adapter.GPayCategoriesAdapter
import hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel

@AndroidEntryPoint
class CategoriesFragment :
    Hilt_CategoriesFragment() {

    override val viewModel: CategoriesViewModel by activityViewModels()
    private val paymentServicesViewModel: GPayServiceViewModel by activityViewModels()

    private val categoriesAdapter: GPayCategoriesAdapter by lazy {
        GPayCategoriesAdapter(GPayCategoriesAdapter.CategoryViewType.GRID) { onPaymentCategoryClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts in onCreate, which runs once per fragment instance, so a view recreated
        // on return from the back stack does not trigger another load.
        viewModel.loadPaymentCategories()
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCategoriesBinding {
        return FragmentCategoriesBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupRecyclerView()
        observePaymentCategories()
    }

    private fun initViews() {
        // Both retry actions repeat the same load, and the observer then hides these views once
        // the status changes.
        binding.noInternetView.setOnStatusActionClickListener {
            viewModel.loadPaymentCategories()
        }

        binding.errorView.setOnStatusActionClickListener {
            viewModel.loadPaymentCategories()
        }
    }

    private fun bindPaymentBanners(slider: List<PaymentBanner>) {
        binding.bannerCarousel.show()

        // The carousel asks for each page's image by position, and setPageCount below limits those
        // positions to one per banner.
        binding.bannerCarousel.setImageListener { position, imageView ->
            imageView?.apply {
                val image = slider[position].image
                val request = ImageRequest.Builder(context)
                    .data(image)
                    .target(this)
                    .build()

                Coil.imageLoader(context).enqueue(request)
            }
        }

        binding.bannerCarousel.setPageCount(slider.size)

    }

    private fun setupRecyclerView() {
        binding.categoriesRecycler.adapter = categoriesAdapter
    }

    private fun observePaymentCategories() {
        viewModel.paymentCategories.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) {
                showProgressDialog()
            } else {
                hideProgressDialog()
            }

            // For SUCCESS, NETWORK_ERROR or ERROR exactly one of these views is visible, and
            // during LOADING all three are hidden.
            binding.categoriesRecycler.isVisible = resource.status == Status.SUCCESS
            binding.noInternetView.isVisible = resource.status == Status.NETWORK_ERROR
            binding.errorView.isVisible = resource.status == Status.ERROR

            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    // Content is shown only when the service status type is "normal"; a null
                    // status or any other type takes the unavailable branch.
                    if (it.servicesStatus?.type == "normal") {
                        // This non-empty check guards the !! below, and with no banners the
                        // carousel keeps whatever visibility it already had.
                        if (it.paymentBanners.isNullOrEmpty().not()) {
                            bindPaymentBanners(it.paymentBanners!!)
                        }
                        categoriesAdapter.submitList(it.paymentCategorys)
                    } else {
                        binding.serviceNotAvailableImageView.show()
                        binding.serviceNotAvailableTextView.show()
                        binding.serviceNotAvailableImageView.apply {
                            val request = ImageRequest.Builder(context)
                                .data(it.servicesStatus?.image)
                                .target(this)
                                .build()

                            Coil.imageLoader(context).enqueue(request)
                        }
                        binding.serviceNotAvailableTextView.text = it.servicesStatus?.description
                    }

                }
            }

        }
    }

    internal fun onPaymentCategoryClicked(category: PaymentCategory) {
        val name = category.name
        // Categories without a name are ignored, because the name becomes the next screen's title.
        if (name.isNullOrEmpty()) {
            return
        }

        // Selecting the category and clearing any previous service prepare the shared view model
        // before the services screen reads it.
        paymentServicesViewModel.selectCategory(category)
        paymentServicesViewModel.resetService()

        // Setting the graph node's label before navigating makes the destination show the category
        // name as its title.
        findNavController().graph.findNode(R.id.GPayServicesFragment)?.label = category.name

        findNavController().navigate(
            R.id.action_categoriesFragment_to_paymentServices
        )
    }
}
