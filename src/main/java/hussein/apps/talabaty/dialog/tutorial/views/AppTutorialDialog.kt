/*
 * Shows a full-screen, four-page image tutorial in a ViewPager2 with a tab indicator, Previous and
 * Next/OK controls and a Skip button. setupViewPager installs the adapter, links the tab strip to
 * the pager, relabels the buttons on each page change and animates page swaps. The click listeners
 * read the tab strip's selected position to move a page or to finish. Finishing, by OK on the last
 * page or by Skip, runs the optional callback and then dismisses. When the constructor gave no
 * callback, onAttach supplies one that calls into HomeActivity.
 */
package hussein.apps.talabaty.dialog.tutorial.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.galdalor.core.base.BaseDialogFragment
import com.google.android.material.tabs.TabLayoutMediator

import hussein.apps.talabaty.HomeActivity
import hussein.apps.talabaty.R
import hussein.apps.talabaty.databinding.DialogAppTutorialBinding
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel
import hussein.apps.talabaty.dialog.tutorial.adapter.TutorialViewPagerAdapter

/**
 * onOkButtonClick receives this dialog and runs before dismissal; it is a var so onAttach can fill
 * it in.
 */
class AppTutorialDialog(
    private var onOkButtonClick:((DialogFragment)->Unit)? = null
) : BaseDialogFragment<DialogAppTutorialBinding, AppTutorialViewModel>() {

    override val viewModel:AppTutorialViewModel by viewModels()

    /**
     * A dialog that the fragment manager re-creates has no callback; it then calls on Home for the
     * profiles tutorial, as Home's own callback does.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (onOkButtonClick == null) onOkButtonClick = { (context as? HomeActivity)?.showManageProfilesDialog() }
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogAppTutorialBinding {
        return DialogAppTutorialBinding.inflate(inflater, container, attachToParent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        setupViewPager()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.setCancelable(false)
        return super.onCreateDialog(savedInstanceState)
    }


    private fun initListeners(){

        binding.nextTextView.setOnClickListener {

            // Position 3 is the last of the adapter's four pages, and the tab selection follows
            // the pager through TabLayoutMediator, so this number must change with the page count.
            if (binding.viewPagerIndicator.selectedTabPosition == 3){
                if (activity != null && dialog != null){
                    onOkButtonClick?.invoke(this)
                    dialog!!.dismiss()
                }
            } else{
                binding.viewPager.setCurrentItem(binding.viewPagerIndicator.selectedTabPosition + 1,true)
            }
        }

        binding.prevTextView.setOnClickListener {
            // Previous is hidden on page 0 by onPageSelected, so a tap here normally steps back
            // from page 1, 2 or 3.
            binding.viewPager.setCurrentItem(binding.viewPagerIndicator.selectedTabPosition - 1,true)
        }

        // Skip finishes from any page and runs the same callback as OK.
        binding.skip.setOnClickListener {
            onOkButtonClick?.invoke(this)
            dismiss()
        }
    }

    private fun setupViewPager(){
        binding.viewPager.adapter = TutorialViewPagerAdapter(childFragmentManager,viewLifecycleOwner.lifecycle)

        // -1 is ViewPager2's default limit, so page retention is left to RecyclerView's own
        // caching.
        binding.viewPager.offscreenPageLimit = -1

        // The empty block leaves every tab unlabelled, so the tabs act only as page markers that
        // keep selectedTabPosition in step with the pager.
        TabLayoutMediator(binding.viewPagerIndicator,binding.viewPager){ tab, position ->

        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Only the last page labels the forward button OK, matching the finishing branch
                // in the Next listener, and only page 0 hides Previous.
                when (position){
                    0 -> {
                        binding.nextTextView.text = getString(R.string.next)
                        binding.prevTextView.visibility = View.GONE
                    }
                    1 -> {
                        binding.nextTextView.text = getString(R.string.next)
                        binding.prevTextView.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.nextTextView.text = getString(R.string.next)
                        binding.prevTextView.visibility = View.VISIBLE
                    }
                    3 ->{
                        binding.nextTextView.text = getString(R.string.ok)
                        binding.prevTextView.visibility = View.VISIBLE
                    }
                }
            }
        })

        // position is the page's offset from the centred page: 0 is centred, -1 is one full width
        // to the left and 1 is one full width to the right.
        binding.viewPager.setPageTransformer { page, position ->
            val pageWidth = page.width

            when {
                position < -1f -> {
                    // Page is off-screen to the left.
                    page.alpha = 0f
                }
                position <= 0f -> {
                    // Page is on the left side; use the default slide.
                    page.alpha = 1f
                    page.translationX = 0f
                    page.scaleX = 1f
                    page.scaleY = 1f
                }
                // At 0.5, alpha becomes 0.5 and translationX of -0.5 × width cancels half the
                // slide, so the page seems to stay behind while fading; scale becomes 0.75 + 0.5 ×
                // 0.25 = 0.875.
                position <= 1f -> {
                    // Page is visible, transition from visible to hidden.
                    page.alpha = 1 - position
                    page.translationX = pageWidth * -position

                    // Shrink the page towards 75% as it moves away.
                    val scaleFactor = 0.75f + (1 - kotlin.math.abs(position)) * (1 - 0.75f)
                    page.scaleX = scaleFactor
                    page.scaleY = scaleFactor
                }
                else -> {
                    // Page is off-screen to the right.
                    page.alpha = 0f
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Setting both sizes to MATCH_PARENT on each resume makes the dialog fill the screen; the
        // attributes are written back only when a window exists.
        val params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        if (dialog?.window != null && params != null) {
            dialog?.window!!.attributes = params
        }
    }

}
