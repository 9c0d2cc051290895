/*
 * Builds a GPayServicesRepositoryImpl on demand: get resolves a GPayRemoteDataSource from its
 * provider and hands it to newInstance, which calls the constructor. The dependency is typed as
 * the interface, so whichever GPayRemoteDataSource binding the graph supplies ends up inside the
 * repository.
 */
package hussein.apps.talabaty.gpay.data.repo;

import dagger.internal.Factory;

import hussein.apps.talabaty.gpay.data.remote.GPayRemoteDataSource;

import javax.inject.Provider;

public final class GPayServicesRepositoryImpl_Factory implements Factory<GPayServicesRepositoryImpl> {
  private final Provider<GPayRemoteDataSource> gPayRemoteDataSourceProvider;

  public GPayServicesRepositoryImpl_Factory(
      Provider<GPayRemoteDataSource> gPayRemoteDataSourceProvider) {
    this.gPayRemoteDataSourceProvider = gPayRemoteDataSourceProvider;
  }

  @Override
  public GPayServicesRepositoryImpl get() {
    // Each call yields a fresh repository object, whether or not the provider reuses one data
    // source across calls.
    return newInstance(gPayRemoteDataSourceProvider.get());
  }

  public static GPayServicesRepositoryImpl_Factory create(
      Provider<GPayRemoteDataSource> gPayRemoteDataSourceProvider) {
    return new GPayServicesRepositoryImpl_Factory(gPayRemoteDataSourceProvider);
  }

  /**
   * Usable directly with an already-built data source, for example to assemble the repository by
   * hand.
   */
  public static GPayServicesRepositoryImpl newInstance(GPayRemoteDataSource gPayRemoteDataSource) {
    return new GPayServicesRepositoryImpl(gPayRemoteDataSource);
  }
}
