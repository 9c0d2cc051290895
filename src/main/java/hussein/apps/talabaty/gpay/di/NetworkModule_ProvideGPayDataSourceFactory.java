/*
 * Exposes the concrete GPayRemoteDataSourceImpl under the GPayRemoteDataSource interface: get
 * obtains the implementation from its provider, routes it through
 * NetworkModule.INSTANCE.provideGPayDataSource and null-checks the outcome. Its provider type is
 * what GPayRemoteDataSourceImpl_Factory implements, which lets the two be chained.
 */
package hussein.apps.talabaty.gpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource;
import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSourceImpl;

import javax.inject.Provider;

public final class NetworkModule_ProvideGPayDataSourceFactory implements Factory<GPayRemoteDataSource> {
  private final Provider<GPayRemoteDataSourceImpl> gPayRemoteDataSourceProvider;

  public NetworkModule_ProvideGPayDataSourceFactory(
      Provider<GPayRemoteDataSourceImpl> gPayRemoteDataSourceProvider) {
    this.gPayRemoteDataSourceProvider = gPayRemoteDataSourceProvider;
  }

  @Override
  public GPayRemoteDataSource get() {
    // The implementation is fetched on each call, so the result is only as shared as the provider
    // behind it.
    return provideGPayDataSource(gPayRemoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideGPayDataSourceFactory create(
      Provider<GPayRemoteDataSourceImpl> gPayRemoteDataSourceProvider) {
    return new NetworkModule_ProvideGPayDataSourceFactory(gPayRemoteDataSourceProvider);
  }

  public static GPayRemoteDataSource provideGPayDataSource(
      GPayRemoteDataSourceImpl gPayRemoteDataSource) {
    // A null returned by the module method raises an exception at this point rather than reaching
    // the repository.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGPayDataSource(gPayRemoteDataSource));
  }
}
