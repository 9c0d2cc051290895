/*
 * Shows a loyalty screen that loads redemption groups, renders one tab per group in a ViewPager
 * and shows the user's available points. onViewCreated starts the fetch, wires the retry actions,
 * then observes the view model's redemptions LiveData. On success the data is cached in
 * redemptionData and the pager is built from it. The pager adapter reports redeemed points through
 * a callback, and the shown balance is recomputed from the cached total.
 */
package hussein.apps.talabaty.points.ui.redempition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.common.view.Status
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import hussein.apps.talabaty.Model.Logger
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.FragmentRedemptionTypesBinding
import hussein.apps.talabaty.points.data.model.RedemptionData
import hussein.apps.talabaty.points.ui.redempition.adapter.ViewPagerAdapter
import java.text.NumberFormat
import java.util.Locale

@AndroidEntryPoint
class RedemptionsTypesFragment : Hilt_RedemptionsTypesFragment() {
    override val viewModel: RedemptionsViewModel by viewModels()
    private val args: RedemptionsTypesFragmentArgs by navArgs()
    /**
     * Set on each successful load and read by updateAvailablePoints, so it stays null until the
     * first success arrives.
     */
    private var redemptionData: RedemptionData? = null

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentRedemptionTypesBinding {
        return FragmentRedemptionTypesBinding.inflate(inflater, container, attachToParent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchRedemptions()
        initViews()
        observeRedemptions()
    }

    private fun setupViewPager(redemptionData: RedemptionData) {
        // The adapter calls back with a redeemed amount; the balance is always recomputed from the
        // loaded total, not from the displayed text.
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle) { redeemedPoints ->
            updateAvailablePoints(redeemedPoints)
        }
        binding.viewPager.adapter = adapter
        adapter.setRedemptionsTypes(redemptionData.redemptions)
        adapter.setAvailablePoints(redemptionData.points)

        // Tab titles index the same redemptions list handed to the adapter, so tab positions and
        // pages line up.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = redemptionData.redemptions[position].name
        }.attach()


        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab's text is passed as is, so a tab without text logs null.
                Logger.getInstance().logLoyaltySelectRedemptionBenefitGroup(tab?.text?.toString())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun updateAvailablePoints(redeemedPoints: Int) {
        // For example, 1500 loaded points and 300 redeemed show "1,200" under a US English locale.
        binding.availablePointsTextView.text =  NumberFormat.getInstance(Locale.getDefault()).format(redemptionData?.points?.minus(redeemedPoints))
    }

    private fun initViews() {
        // Overwrites the destination's label in the navigation graph with the title passed in the
        // arguments.
        findNavController().graph.findNode(R.id.redemptionsTypesFragment)?.label = args.title
        // Both retry actions simply repeat the same fetch.
        binding.noInternetView.setOnStatusActionClickListener {
            viewModel.fetchRedemptions()
        }

        binding.errorView.setOnStatusActionClickListener {
            viewModel.fetchRedemptions()
        }
    }

    private fun observeRedemptions() {
        viewModel.redemptions.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.LOADING) showProgressDialog() else hideProgressDialog()
            binding.noInternetView.visibility = if (resource.status == Status.NETWORK_ERROR) View.VISIBLE else View.GONE
            binding.errorView.visibility = if (resource.status == Status.ERROR) View.VISIBLE else View.GONE

            // Every success builds a new adapter and resets the balance to the full loaded points.
            if (resource.status == Status.SUCCESS) {
                resource.data?.data?.let { redemptionData ->
                    this.redemptionData = redemptionData
                    setupViewPager(redemptionData)
                    binding.availablePointsTextView.text =  NumberFormat.getInstance(Locale.getDefault()).format(redemptionData.points)
                }
            }
        }
    }
}
