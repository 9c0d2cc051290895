/*
 * Builds PointsRemoteDataSourceImpl objects for Dagger. get pulls a PointsApiInterface from the
 * captured provider and hands it to newInstance, which calls the constructor. Each get call
 * therefore constructs a fresh object.
 */
package hussein.apps.talabaty.points.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsRemoteDataSourceImpl_Factory implements Factory<PointsRemoteDataSourceImpl> {
  private final Provider<PointsApiInterface> apiInterfaceProvider;

  public PointsRemoteDataSourceImpl_Factory(Provider<PointsApiInterface> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PointsRemoteDataSourceImpl get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static PointsRemoteDataSourceImpl_Factory create(
      Provider<PointsApiInterface> apiInterfaceProvider) {
    return new PointsRemoteDataSourceImpl_Factory(apiInterfaceProvider);
  }

  /**
   * Static, so a caller that already holds an api interface can build the object without going
   * through a provider.
   */
  public static PointsRemoteDataSourceImpl newInstance(PointsApiInterface apiInterface) {
    return new PointsRemoteDataSourceImpl(apiInterface);
  }
}
