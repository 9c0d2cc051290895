/*
 * Empty view model for the tutorial screens, holding no state.
 */
package hussein.apps.talabaty.dialog.tutorial

import com.galdalor.core.base.BaseViewModel

import javax.inject.Inject

class AppTutorialViewModel  @Inject constructor(
) : BaseViewModel(

) {



}
