/*
 * Builds MissingProductViewModel instances for Dagger from the remote repository and a coroutine
 * dispatcher. get asks both providers on every call and hands the results to newInstance, so each
 * call yields a new ViewModel, with its dependencies only as shared as the providers make them.
 * create merely wraps the two providers, and newInstance is the direct constructor call for
 * callers that already hold both dependencies.
 */
package hussein.apps.talabaty.dialog.missingproduct;

import com.galdalor.remote.data.repo.RemoteRepositoryImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MissingProductViewModel_Factory implements Factory<MissingProductViewModel> {
  private final Provider<RemoteRepositoryImpl> remoteRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MissingProductViewModel_Factory(
      Provider<RemoteRepositoryImpl> remoteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MissingProductViewModel get() {
    return newInstance(remoteRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static MissingProductViewModel_Factory create(
      Provider<RemoteRepositoryImpl> remoteRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MissingProductViewModel_Factory(remoteRepositoryProvider, ioDispatcherProvider);
  }

  public static MissingProductViewModel newInstance(RemoteRepositoryImpl remoteRepository,
      CoroutineDispatcher ioDispatcher) {
    return new MissingProductViewModel(remoteRepository, ioDispatcher);
  }
}
