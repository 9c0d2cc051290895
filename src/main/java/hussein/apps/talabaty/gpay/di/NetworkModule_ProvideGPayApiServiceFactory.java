/*
 * Supplies the GPayApiInterface binding: get resolves a RetrofitFactory from its provider, asks
 * NetworkModule.INSTANCE.provideGPayApiService to build the API from it, and rejects a null
 * result.
 */
package hussein.apps.talabaty.gpay.di;

import com.galdalor.core.common.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.gpay.data.remote.GPayApiInterface;

import javax.inject.Provider;

public final class NetworkModule_ProvideGPayApiServiceFactory implements Factory<GPayApiInterface> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideGPayApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GPayApiInterface get() {
    return provideGPayApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideGPayApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideGPayApiServiceFactory(retrofitProvider);
  }

  /**
   * Static so the same construction path serves both get and code that already holds a
   * RetrofitFactory.
   */
  public static GPayApiInterface provideGPayApiService(RetrofitFactory retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing API service
    // fails here instead of later inside the data source.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGPayApiService(retrofit));
  }
}
