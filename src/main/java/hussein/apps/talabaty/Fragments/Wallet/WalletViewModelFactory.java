/*
 * Builds WalletFragViewModel with the repository it was given and refuses any other requested
 * class.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gives every WalletFragViewModel it creates the same repository.
 */
public class WalletViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final WalletRepository walletRepository;

    public WalletViewModelFactory(WalletRepository repository) {
        walletRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes: asking for ViewModel.class passes and yields a
        // WalletFragViewModel.
        if (modelClass.isAssignableFrom(WalletFragViewModel.class)) {
            return (T) new WalletFragViewModel(walletRepository);
        }
        // Any other class, such as a sibling ViewModel, ends here.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
