/*
 * Builds WalletDayDetailsViewModel instances for Dagger. The factory keeps providers for the
 * GPayServicesRepository and the I/O CoroutineDispatcher. get asks both providers for a value on
 * each call and passes the values to newInstance, which calls the view model constructor. create
 * only wraps the two providers, so no dependency is resolved until get runs.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import dagger.internal.Factory;

import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WalletDayDetailsViewModel_Factory implements Factory<WalletDayDetailsViewModel> {
  private final Provider<GPayServicesRepository> gPayServicesRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public WalletDayDetailsViewModel_Factory(
      Provider<GPayServicesRepository> gPayServicesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gPayServicesRepositoryProvider = gPayServicesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WalletDayDetailsViewModel get() {
    // Yields a new view model on every call; whether the repository or dispatcher is shared
    // depends on the scope of the providers passed in.
    return newInstance(gPayServicesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static WalletDayDetailsViewModel_Factory create(
      Provider<GPayServicesRepository> gPayServicesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WalletDayDetailsViewModel_Factory(gPayServicesRepositoryProvider, ioDispatcherProvider);
  }

  public static WalletDayDetailsViewModel newInstance(GPayServicesRepository gPayServicesRepository,
      CoroutineDispatcher ioDispatcher) {
    return new WalletDayDetailsViewModel(gPayServicesRepository, ioDispatcher);
  }
}
