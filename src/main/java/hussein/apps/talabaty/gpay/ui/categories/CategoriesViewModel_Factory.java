/*
 * Builds CategoriesViewModel instances on request: get resolves a GPayServicesRepository and a
 * CoroutineDispatcher from two providers and passes both to newInstance, which calls the
 * constructor. The repository provider is the kind RepositoryModule_ProvideGPayRepositoryFactory
 * supplies, which ties the view model to the remote API chain.
 */
package hussein.apps.talabaty.gpay.ui.categories;

import dagger.internal.Factory;

import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CategoriesViewModel_Factory implements Factory<CategoriesViewModel> {
  private final Provider<GPayServicesRepository> gPayServicesRepositoryProvider;

  /**
   * Supplies the dispatcher the view model receives as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CategoriesViewModel_Factory(
      Provider<GPayServicesRepository> gPayServicesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.gPayServicesRepositoryProvider = gPayServicesRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CategoriesViewModel get() {
    // The repository is resolved before the dispatcher, and each get builds a new view model from
    // whatever the providers return at that moment.
    return newInstance(gPayServicesRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CategoriesViewModel_Factory create(
      Provider<GPayServicesRepository> gPayServicesRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CategoriesViewModel_Factory(gPayServicesRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Argument order must match the view model constructor: repository first, then dispatcher.
   */
  public static CategoriesViewModel newInstance(GPayServicesRepository gPayServicesRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CategoriesViewModel(gPayServicesRepository, ioDispatcher);
  }
}
