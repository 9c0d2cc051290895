package hussein.apps.talabaty.Fragments.Wallet;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import hussein.apps.talabaty.Model.wallet.WalletResponse;
import hussein.apps.talabaty.Utils.volley.Resource;

/**
 * Keeps the wallet screen's data across configuration changes. It loads the wallet when created;
 * every getWallet call starts a new request; liveDataMerger follows the latest one.
 */
public class WalletFragViewModel extends ViewModel {
    private final WalletRepository walletRepository;
    private LiveData<Resource<WalletResponse>> walletSource;
    public final MediatorLiveData<Resource<WalletResponse>> liveDataMerger = new MediatorLiveData<>();

    public WalletFragViewModel(WalletRepository walletRepository) {
        this.walletRepository = walletRepository;
        // Loading starts here, so the first observer already sees this request.
        getWallet();
    }

    public void getWallet() {
        // Dropping the previous request keeps a late, older result from overwriting the newer one.
        // It is null only on the first call.
        if (walletSource != null) {
            liveDataMerger.removeSource(walletSource);
        }
        walletSource = walletRepository.getWallet();
        liveDataMerger.addSource(walletSource, liveDataMerger::setValue);
    }
}
