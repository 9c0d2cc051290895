package hussein.apps.talabaty.points.ui.history

import androidx.viewbinding.ViewBinding
import com.galdalor.core.base.BaseFragment
import com.galdalor.core.base.BaseViewModel

/**
 * Base of the points history screen: a [BaseFragment] (binding, view model, progress dialog)
 * under the name the screen's Hilt base extends.
 */
abstract class AppFragment<V : ViewBinding, VM : BaseViewModel> : BaseFragment<V, VM>()
