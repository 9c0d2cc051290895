/*
 * Builds GPayServiceViewModel instances for Dagger. The constructor stores four providers, get()
 * asks each provider for one value and passes the four values to newInstance, and newInstance
 * calls the view model constructor in that same order. create is the static entry point that wraps
 * the providers, while newInstance can be used when the dependencies are already at hand.
 */
package hussein.apps.talabaty.gpay.ui.services;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.RemoteRepository;

import dagger.internal.Factory;

import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GPayServiceViewModel_Factory implements Factory<GPayServiceViewModel> {
  /**
   * The providers themselves are kept rather than their values, so nothing is resolved until get()
   * runs, and every get() call asks each provider again.
   */
  private final Provider<GPayServicesRepository> paymentServicesRepoProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GPayServiceViewModel_Factory(
      Provider<GPayServicesRepository> paymentServicesRepoProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.paymentServicesRepoProvider = paymentServicesRepoProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GPayServiceViewModel get() {
    // The argument order must match newInstance's parameters: the services repository, the remote
    // repository, the preferences and then the IO dispatcher.
    return newInstance(paymentServicesRepoProvider.get(), remoteRepositoryProvider.get(), preferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static GPayServiceViewModel_Factory create(
      Provider<GPayServicesRepository> paymentServicesRepoProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GPayServiceViewModel_Factory(paymentServicesRepoProvider, remoteRepositoryProvider, preferencesProvider, ioDispatcherProvider);
  }

  public static GPayServiceViewModel newInstance(GPayServicesRepository paymentServicesRepo,
      RemoteRepository remoteRepository, PreferencesUtils preferences,
      CoroutineDispatcher ioDispatcher) {
    // Passes the arguments straight to the constructor with no null checks or caching, so each
    // call yields a new view model.
    return new GPayServiceViewModel(paymentServicesRepo, remoteRepository, preferences, ioDispatcher);
  }
}
