/*
 * Binds the RemoteDataSource interface to RemoteDataSourceImpl by routing a resolved
 * implementation through NetworkModule's provideDataSource method. Classes that depend on
 * RemoteDataSource, such as the repository implementations, receive the implementation through
 * this binding. get() resolves the implementation from its provider and passes it to the module.
 */
package com.galdalor.remote.di;

import com.galdalor.remote.data.remote.RemoteDataSource;
import com.galdalor.remote.data.remote.RemoteDataSourceImpl;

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
public final class NetworkModule_ProvideDataSourceFactory implements Factory<RemoteDataSource> {
  private final Provider<RemoteDataSourceImpl> remoteDataSourceProvider;

  public NetworkModule_ProvideDataSourceFactory(
      Provider<RemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideDataSource(remoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideDataSourceFactory create(
      Provider<RemoteDataSourceImpl> remoteDataSourceProvider) {
    return new NetworkModule_ProvideDataSourceFactory(remoteDataSourceProvider);
  }

  public static RemoteDataSource provideDataSource(RemoteDataSourceImpl remoteDataSourceImpl) {
    // If the module returns null, Dagger's check stops it here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDataSource(remoteDataSourceImpl));
  }
}
