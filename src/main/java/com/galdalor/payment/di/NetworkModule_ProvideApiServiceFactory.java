/*
 * Supplies a WalletApiInterface to Dagger by taking a RetrofitFactory from the held provider and
 * passing it to NetworkModule.INSTANCE.provideApiService. The instance get() path and the static
 * create and provideApiService entry points all reach that same module method. A null result is
 * turned into an error by Preconditions.checkNotNullFromProvides.
 */
package com.galdalor.payment.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.payment.data.remote.WalletApiInterface;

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
public final class NetworkModule_ProvideApiServiceFactory implements Factory<WalletApiInterface> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApiInterface get() {
    // A RetrofitFactory is requested from the provider on every call, so whether the same factory
    // is reused depends on how that provider is bound.
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static WalletApiInterface provideApiService(RetrofitFactory retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
