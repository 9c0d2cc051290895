/*
 * Builds the shop's first-screen view model around a repository the caller supplies, because a
 * ViewModelProvider cannot pass constructor arguments on its own; any other requested class is
 * refused with an exception.
 */
package hussein.apps.talabaty.Fragments.HomeShop.ShopFirstScreen;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gives every HomeShopFragViewModel it creates the same repository.
 */
public class HomeShopViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final HomeShopRepository homeShopRepository;

    public HomeShopViewModelFactory(HomeShopRepository repository) {
        homeShopRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also passes for a supertype, so asking for ViewModel.class yields a
        // HomeShopFragViewModel as well.
        if (modelClass.isAssignableFrom(HomeShopFragViewModel.class)) {
            return (T) new HomeShopFragViewModel(homeShopRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
