package hussein.apps.talabaty.points.ui.points

import androidx.viewbinding.ViewBinding
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.base.BaseViewModel

/**
 * Base of the points screen: a [BaseFragment] (binding, view model, progress dialog) under the
 * name the screen's Hilt base extends.
 */
abstract class BaseRefreshableFragment<V : ViewBinding, VM : BaseViewModel> : BaseFragment<V, VM>()
