/*
 * Lets a ViewModelProvider build the orders view model with a repository chosen by the caller; a
 * request for any other class ends in IllegalArgumentException.
 */
package hussein.apps.talabaty.Fragments.Orders;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Gives every OrdersFragViewModel it creates the same repository.
 */
public class OrdersViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final OrdersRepository ordersRepository;

    public OrdersViewModelFactory(OrdersRepository repository) {
        ordersRepository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check passes for OrdersFragViewModel or any supertype of it, such as
        // ViewModel.class, so the cast that follows always matches the requested type.
        if (modelClass.isAssignableFrom(OrdersFragViewModel.class)) {
            return (T) new OrdersFragViewModel(ordersRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
