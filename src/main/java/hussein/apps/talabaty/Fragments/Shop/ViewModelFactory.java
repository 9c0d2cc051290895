/*
 * Builds SearchFragViewModel instances, each around the one repository passed to the constructor.
 */
package hussein.apps.talabaty.Fragments.Shop;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gives every SearchFragViewModel it creates the same repository.
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final SearchRepository searchRepository;

    public ViewModelFactory(SearchRepository repository) {
        searchRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Also true for a supertype, so asking for ViewModel.class returns a SearchFragViewModel
        // too.
        if (modelClass.isAssignableFrom(SearchFragViewModel.class)) {
            return (T) new SearchFragViewModel(searchRepository);
        }
        // Any other class fails at creation.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
