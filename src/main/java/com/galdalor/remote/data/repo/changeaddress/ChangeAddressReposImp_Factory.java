/*
 * Supplies ChangeAddressReposImp by taking a RemoteDataSource from its provider on each get() call
 * and handing it to newInstance, which constructs the repository. The data source is looked up per
 * call rather than in the constructor. The provider must therefore be able to produce a value
 * whenever get() runs, not only when the factory is built.
 */
package com.galdalor.remote.data.repo.changeaddress;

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
public final class ChangeAddressReposImp_Factory implements Factory<ChangeAddressReposImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ChangeAddressReposImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ChangeAddressReposImp get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ChangeAddressReposImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new ChangeAddressReposImp_Factory(remoteDataSourceProvider);
  }

  public static ChangeAddressReposImp newInstance(RemoteDataSource remoteDataSource) {
    return new ChangeAddressReposImp(remoteDataSource);
  }
}
