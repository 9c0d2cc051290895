/*
 * Supplies MainViewModel instances to Dagger from three providers: preferences, the remote
 * repository and an IO coroutine dispatcher. get() asks each provider for a value on every call
 * and forwards the values to newInstance, the only place here that calls the MainViewModel
 * constructor. create is a static alternative to the constructor. Whether the provided objects are
 * shared depends on their own bindings.
 */
package hussein.apps.talabaty.Viewmodels;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.RemoteRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<PreferencesUtils> preferencesProvider;

  private final Provider<RemoteRepositoryImpl> remoteRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MainViewModel_Factory(Provider<PreferencesUtils> preferencesProvider,
      Provider<RemoteRepositoryImpl> remoteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.preferencesProvider = preferencesProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call yields a new view model.
    return newInstance(preferencesProvider.get(), remoteRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MainViewModel_Factory create(Provider<PreferencesUtils> preferencesProvider,
      Provider<RemoteRepositoryImpl> remoteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MainViewModel_Factory(preferencesProvider, remoteRepositoryProvider, ioDispatcherProvider);
  }

  public static MainViewModel newInstance(PreferencesUtils preferencesUtils,
      RemoteRepositoryImpl remoteRepositoryImpl, CoroutineDispatcher ioDispatcher) {
    // The parameter order here and in get() must follow MainViewModel's constructor.
    return new MainViewModel(preferencesUtils, remoteRepositoryImpl, ioDispatcher);
  }
}
