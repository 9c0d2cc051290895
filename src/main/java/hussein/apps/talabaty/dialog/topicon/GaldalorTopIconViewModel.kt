/*
 * View model with no state or behaviour, serving the top-icon dialog's base class.
 */
package hussein.apps.talabaty.dialog.topicon

import com.galdalor.core.base.BaseViewModel

import javax.inject.Inject

class GaldalorTopIconViewModel @Inject constructor() : BaseViewModel()
