/*
 * Dagger factory that builds ApiInterface. get takes a RetrofitFactory from its provider and
 * passes it to the static provideApiService, which calls NetworkModule and throws if the result is
 * null.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the module's provides method for the main API; the module is reached through its single
 * INSTANCE.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiInterface> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // No caching here: each get asks the provider again and goes back to the module.
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiInterface provideApiService(RetrofitFactory retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
