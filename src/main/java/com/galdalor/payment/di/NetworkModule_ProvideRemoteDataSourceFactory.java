/*
 * Maps the WalletRemoteDataSource interface to a concrete WalletRemoteDataSourceImpl for Dagger.
 * get() pulls an implementation from the held provider and passes it through
 * NetworkModule.INSTANCE.provideRemoteDataSource, and the result is returned as the interface
 * type.
 */
package com.galdalor.payment.di;

import com.galdalor.payment.data.remote.WalletRemoteDataSource;
import com.galdalor.payment.data.remote.WalletRemoteDataSourceImpl;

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
public final class NetworkModule_ProvideRemoteDataSourceFactory implements Factory<WalletRemoteDataSource> {
  private final Provider<WalletRemoteDataSourceImpl> remoteDataSourceProvider;

  public NetworkModule_ProvideRemoteDataSourceFactory(
      Provider<WalletRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public WalletRemoteDataSource get() {
    return provideRemoteDataSource(remoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideRemoteDataSourceFactory create(
      Provider<WalletRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new NetworkModule_ProvideRemoteDataSourceFactory(remoteDataSourceProvider);
  }

  public static WalletRemoteDataSource provideRemoteDataSource(
      WalletRemoteDataSourceImpl remoteDataSource) {
    // The static form lets the same conversion run without a factory instance.
    // checkNotNullFromProvides raises an error instead of letting a null from the module reach
    // consumers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRemoteDataSource(remoteDataSource));
  }
}
