/*
 * Builds a RemoteDataSourceImpl from three API services (an ApiInterface, a ReminderApi and a
 * ChangeAddressApi), each taken from its own provider. The constructor only stores the providers,
 * so no service is resolved until get() is called. get() then resolves all three in argument order
 * and hands them to newInstance, which calls the constructor directly and returns a new instance
 * on every call.
 */
package com.galdalor.remote.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RemoteDataSourceImpl_Factory implements Factory<RemoteDataSourceImpl> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ReminderApi> reminderApiProvider;

  private final Provider<ChangeAddressApi> changeAddressApiProvider;

  public RemoteDataSourceImpl_Factory(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ReminderApi> reminderApiProvider,
      Provider<ChangeAddressApi> changeAddressApiProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.reminderApiProvider = reminderApiProvider;
    this.changeAddressApiProvider = changeAddressApiProvider;
  }

  @Override
  public RemoteDataSourceImpl get() {
    return newInstance(apiInterfaceProvider.get(), reminderApiProvider.get(), changeAddressApiProvider.get());
  }

  public static RemoteDataSourceImpl_Factory create(Provider<ApiInterface> apiInterfaceProvider,
      Provider<ReminderApi> reminderApiProvider,
      Provider<ChangeAddressApi> changeAddressApiProvider) {
    return new RemoteDataSourceImpl_Factory(apiInterfaceProvider, reminderApiProvider, changeAddressApiProvider);
  }

  // Callers that already hold the three services can use this method directly and skip the
  // providers.
  public static RemoteDataSourceImpl newInstance(ApiInterface apiInterface,
      ReminderApi reminderApi, ChangeAddressApi changeAddressApi) {
    return new RemoteDataSourceImpl(apiInterface, reminderApi, changeAddressApi);
  }
}
