/*
 * Fragment for one tutorial page that shows a single drawable. newInstance stores the resource id
 * in the arguments, onCreate reads it back into imgId, and onViewCreated loads it into the image
 * view with Glide.
 */
package hussein.apps.talabaty.dialog.tutorial.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.base.BaseViewModel

import hussein.apps.talabaty.databinding.FragmentTutorialImageBinding
import hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel

private const val ARG_PARAM1 = "param1"


class TutorialImageFragment : BaseFragment<FragmentTutorialImageBinding, AppTutorialViewModel>() {

    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var imgId: Int = 0

    /**
     * The getter builds a new, separate view model on every access.
     */
    override val viewModel: AppTutorialViewModel get() {
        return AppTutorialViewModel()
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentTutorialImageBinding {
        return  FragmentTutorialImageBinding.inflate(layoutInflater,container,attachToParent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            imgId = it.getInt(ARG_PARAM1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide.with ties the request to the host activity's lifecycle, and with no activity the
        // image stays empty.
        activity?.let {
            Glide.with(it)
                .load(ResourcesCompat.getDrawable(resources,imgId,null))
                .into(binding.image)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: Int) =
            TutorialImageFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
