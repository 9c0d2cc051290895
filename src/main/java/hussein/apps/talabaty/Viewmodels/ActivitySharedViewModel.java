package hussein.apps.talabaty.Viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Activity-scoped view model of the product details screen; it holds no data of its own yet.
 */
public class ActivitySharedViewModel extends ViewModel {
}
