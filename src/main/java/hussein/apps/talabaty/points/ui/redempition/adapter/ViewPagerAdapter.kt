/*
 * Creates one RedemptionsFragment page per RedemptionListData group and gives it that group's
 * redemptions and the current available points. The redeem callback is wrapped so the adapter's
 * own point count is updated before the id is forwarded to onRedeemPoints. Neither setter calls
 * notifyDataSetChanged, so new values reach only pages created afterwards.
 */
package hussein.apps.talabaty.points.ui.redempition.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import hussein.apps.talabaty.points.data.model.RedemptionListData
import hussein.apps.talabaty.points.ui.redempition.RedemptionsFragment

class ViewPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    private val onRedeemPoints: (pointsRedemptionListId: Int) -> Unit
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var redemptionTypes: ArrayList<RedemptionListData> = ArrayList()
    private var availablePoints: Int = 0

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    fun setRedemptionsTypes(redemptionsList: ArrayList<RedemptionListData>) {
        redemptionTypes = redemptionsList
    }

    fun setAvailablePoints(points: Int) {
        availablePoints = points
    }

    /**
     * Page count follows the group count, so an empty list shows no pages.
     */
    override fun getItemCount(): Int = redemptionTypes.size

    override fun createFragment(position: Int): Fragment {
        // Each fragment receives availablePoints as it stands at creation time.
        return RedemptionsFragment.newInstance(
            redemptionTypes[position].redemptions,
            availablePoints,
            { pointsRedemptionListId ->
                setAvailablePoints(availablePoints - pointsRedemptionListId)
                onRedeemPoints(pointsRedemptionListId)
            })
    }

}
