package hussein.apps.talabaty.Viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import hussein.apps.talabaty.GaldaLorApp;

/**
 * Activity-scoped state shared by the home screen's fragments and dialogs: whether the menu header
 * must be drawn again (after the profile changed) and the request to reload the screens that show
 * orders and the wallet after an order changed.
 */
public class SharedViewModel extends ViewModel {
    /**
     * Has no initial value, so observers receive nothing until setHeader is first called.
     */
    private final MutableLiveData<Boolean> header = new MutableLiveData<>();

    public void setHeader(boolean haveHeader) {
        header.setValue(haveHeader);
    }

    public LiveData<Boolean> getHeader() {
        return header;
    }

    /**
     * The orders and wallet tabs reload their data the next time they are shown.
     */
    public void reload() {
        // These are static flags on GaldaLorApp, not LiveData, so they outlive this view model and
        // its activity.
        GaldaLorApp.reloadOrders = true;
        GaldaLorApp.reloadWallet = true;
    }
}
