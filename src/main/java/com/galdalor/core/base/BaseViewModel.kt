package com.galdalor.core.base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the screens' view models; the bases fragments and dialogs take it as their
 * view model bound. Subclasses launch their work in viewModelScope.
 */
abstract class BaseViewModel : ViewModel()
