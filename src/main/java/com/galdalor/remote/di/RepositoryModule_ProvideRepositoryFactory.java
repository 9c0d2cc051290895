/*
 * Exposes RemoteRepository by routing a RemoteRepositoryImpl through RepositoryModule's
 * provideRepository. On each get(), the implementation comes from its provider and the module's
 * shared INSTANCE returns it as the interface type. RemoteRepositoryImpl is constructed from a
 * RemoteDataSource, so this binding sits above the data-source binding in the dependency graph.
 */
package com.galdalor.remote.di;

import com.galdalor.remote.data.repo.RemoteRepository;
import com.galdalor.remote.data.repo.RemoteRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideRepositoryFactory implements Factory<RemoteRepository> {
  private final Provider<RemoteRepositoryImpl> remoteRepositoryProvider;

  public RepositoryModule_ProvideRepositoryFactory(
      Provider<RemoteRepositoryImpl> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public RemoteRepository get() {
    return provideRepository(remoteRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryFactory create(
      Provider<RemoteRepositoryImpl> remoteRepositoryProvider) {
    return new RepositoryModule_ProvideRepositoryFactory(remoteRepositoryProvider);
  }

  public static RemoteRepository provideRepository(RemoteRepositoryImpl remoteRepository) {
    // The module's return value passes through Dagger's null check, which throws a
    // NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRepository(remoteRepository));
  }
}
