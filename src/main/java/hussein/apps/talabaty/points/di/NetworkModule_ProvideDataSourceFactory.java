/*
 * Exposes a PointsRemoteDataSourceImpl under the PointsRemoteDataSource interface. get takes an
 * impl from its provider and routes it through NetworkModule.INSTANCE.provideDataSource. Consumers
 * receive whatever that module method returns. The provider is typed to the concrete class, while
 * the binding this factory yields is the interface.
 */
package hussein.apps.talabaty.points.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;
import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSourceImpl;

import javax.inject.Provider;

public final class NetworkModule_ProvideDataSourceFactory implements Factory<PointsRemoteDataSource> {
  private final Provider<PointsRemoteDataSourceImpl> remoteDataSourceProvider;

  public NetworkModule_ProvideDataSourceFactory(
      Provider<PointsRemoteDataSourceImpl> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PointsRemoteDataSource get() {
    return provideDataSource(remoteDataSourceProvider.get());
  }

  public static NetworkModule_ProvideDataSourceFactory create(
      Provider<PointsRemoteDataSourceImpl> remoteDataSourceProvider) {
    return new NetworkModule_ProvideDataSourceFactory(remoteDataSourceProvider);
  }

  public static PointsRemoteDataSource provideDataSource(PointsRemoteDataSourceImpl remoteDataSource) {
    // A null from the module method fails here with a NullPointerException instead of being
    // injected. The static form lets callers that already hold an impl skip the provider.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDataSource(remoteDataSource));
  }
}
