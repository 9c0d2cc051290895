/*
 * Supplies the tutorial's four pages to ViewPager2, each a TutorialImageFragment built with a
 * single drawable chosen by position.
 */
package hussein.apps.talabaty.dialog.tutorial.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import hussein.apps.talabaty.R
import hussein.apps.talabaty.dialog.tutorial.views.TutorialImageFragment

class TutorialViewPagerAdapter(
    fm: FragmentManager,
    lifeCycle: Lifecycle
) : FragmentStateAdapter(fm, lifeCycle) {

    override fun createFragment(position: Int): Fragment {

        // Positions 0 to 3 map to tutorial images 1 to 4, and any other position falls back to the
        // first image.
        return when(position){
            0 -> TutorialImageFragment.newInstance(R.drawable.ic_app_tutorial_1)
            1 -> TutorialImageFragment.newInstance(R.drawable.ic_app_tutorial_2)
            2 -> TutorialImageFragment.newInstance(R.drawable.ic_app_tutorial_3)
            3 -> TutorialImageFragment.newInstance(R.drawable.ic_app_tutorial_4)
            else -> TutorialImageFragment.newInstance(R.drawable.ic_app_tutorial_1)
        }
    }

    /**
     * Must stay 4, because the dialog treats position 3 as the last page.
     */
    override fun getItemCount(): Int {
        return 4
    }
}
