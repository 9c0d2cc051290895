/*
 * Builds FAQsViewModel instances for Dagger. It keeps a provider for the remote repository and one
 * for a coroutine dispatcher, and on each get passes the instances they yield to the ViewModel
 * constructor.
 */
package hussein.apps.talabaty.Fragments.faqs;

import com.galdalor.remote.data.repo.RemoteRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FAQsViewModel_Factory implements Factory<FAQsViewModel> {
  private final Provider<RemoteRepositoryImpl> remoteRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FAQsViewModel_Factory(Provider<RemoteRepositoryImpl> remoteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public FAQsViewModel get() {
    // Both providers are asked again on every call, so each get yields a fresh ViewModel; sharing
    // of the repository or dispatcher is decided by the providers' own scoping.
    return newInstance(remoteRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static FAQsViewModel_Factory create(Provider<RemoteRepositoryImpl> remoteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FAQsViewModel_Factory(remoteRepositoryProvider, ioDispatcherProvider);
  }

  // Builds the ViewModel without providers; arguments go in constructor order, repository then
  // dispatcher.
  public static FAQsViewModel newInstance(RemoteRepositoryImpl remoteRepository,
      CoroutineDispatcher ioDispatcher) {
    return new FAQsViewModel(remoteRepository, ioDispatcher);
  }
}
