/*
 * Supplies RemoteRepositoryImpl instances by resolving a RemoteDataSource from the stored provider
 * on each get() and passing it to the implementation's constructor. The static create() builds the
 * factory from a provider, and newInstance() builds the repository straight from a data source.
 */
package com.galdalor.remote.data.repo;

import com.galdalor.remote.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteRepositoryImpl_Factory implements Factory<RemoteRepositoryImpl> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public RemoteRepositoryImpl_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RemoteRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static RemoteRepositoryImpl_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new RemoteRepositoryImpl_Factory(remoteDataSourceProvider);
  }

  public static RemoteRepositoryImpl newInstance(RemoteDataSource remoteDataSource) {
    return new RemoteRepositoryImpl(remoteDataSource);
  }
}
