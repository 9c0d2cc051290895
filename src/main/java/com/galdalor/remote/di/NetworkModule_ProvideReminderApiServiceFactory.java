/*
 * Exposes NetworkModule's provideReminderApiService as a factory for ReminderApi, one of the
 * services RemoteDataSourceImpl's constructor requires. Each get() resolves a RetrofitFactory and
 * lets the module's shared INSTANCE build the API from it.
 */
package com.galdalor.remote.di;

import com.galdalor.core.common.RetrofitFactory;
import com.galdalor.remote.data.remote.ReminderApi;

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
public final class NetworkModule_ProvideReminderApiServiceFactory implements Factory<ReminderApi> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideReminderApiServiceFactory(
      Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReminderApi get() {
    return provideReminderApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideReminderApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideReminderApiServiceFactory(retrofitProvider);
  }

  public static ReminderApi provideReminderApiService(RetrofitFactory retrofit) {
    // The result is checked for null before it is returned; a null from the module raises a
    // NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReminderApiService(retrofit));
  }
}
