/*
 * Builds PointsViewModel instances for Dagger from a provider of the points remote data source and
 * a provider of a coroutine dispatcher. get resolves both providers on every call and passes the
 * results to newInstance, which calls the constructor, so each get yields a new view model. create
 * only stores the providers in a new factory.
 */
package hussein.apps.talabaty.points.ui.points;

import dagger.internal.Factory;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PointsViewModel_Factory implements Factory<PointsViewModel> {
  private final Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PointsViewModel_Factory(
      Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.pointsRemoteDataSourceProvider = pointsRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PointsViewModel get() {
    // The arguments are passed in constructor order, data source before dispatcher, so swapping
    // the providers would not compile.
    return newInstance(pointsRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static PointsViewModel_Factory create(
      Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PointsViewModel_Factory(pointsRemoteDataSourceProvider, ioDispatcherProvider);
  }

  public static PointsViewModel newInstance(PointsRemoteDataSource pointsRemoteDataSource,
      CoroutineDispatcher ioDispatcher) {
    return new PointsViewModel(pointsRemoteDataSource, ioDispatcher);
  }
}
