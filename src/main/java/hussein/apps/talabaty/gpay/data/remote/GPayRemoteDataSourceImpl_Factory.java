/*
 * Builds a GPayRemoteDataSourceImpl on demand: get asks the held provider for a GPayApiInterface
 * and passes it to newInstance, so each get call constructs a new data source object.
 */
package hussein.apps.talabaty.gpay.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GPayRemoteDataSourceImpl_Factory implements Factory<GPayRemoteDataSourceImpl> {
  private final Provider<GPayApiInterface> apiInterfaceProvider;

  public GPayRemoteDataSourceImpl_Factory(Provider<GPayApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public GPayRemoteDataSourceImpl get() {
    // The provider is consulted at each get rather than in the constructor, so the API interface
    // is resolved only when an instance is actually requested.
    return newInstance(apiInterfaceProvider.get());
  }

  public static GPayRemoteDataSourceImpl_Factory create(
      Provider<GPayApiInterface> apiInterfaceProvider) {
    return new GPayRemoteDataSourceImpl_Factory(apiInterfaceProvider);
  }

  /**
   * Lets callers that already hold an API interface build the data source without going through a
   * provider.
   */
  public static GPayRemoteDataSourceImpl newInstance(GPayApiInterface apiInterface) {
    return new GPayRemoteDataSourceImpl(apiInterface);
  }
}
