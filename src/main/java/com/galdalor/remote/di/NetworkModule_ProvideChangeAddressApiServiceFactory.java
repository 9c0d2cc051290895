/*
 * Exposes NetworkModule's provideChangeAddressApiService as an injectable factory for
 * ChangeAddressApi. On each get() it resolves a RetrofitFactory from its provider and hands it to
 * the module's shared INSTANCE, whose method builds the service.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.ChangeAddressApi;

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
public final class NetworkModule_ProvideChangeAddressApiServiceFactory implements Factory<ChangeAddressApi> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideChangeAddressApiServiceFactory(
      Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeAddressApi get() {
    return provideChangeAddressApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideChangeAddressApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideChangeAddressApiServiceFactory(retrofitProvider);
  }

  public static ChangeAddressApi provideChangeAddressApiService(RetrofitFactory retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // result fails here rather than in whatever uses the service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChangeAddressApiService(retrofit));
  }
}
