/*
 * Builds PointsHistoryViewModel instances for Dagger from two providers, one for the points remote
 * data source and one for a coroutine dispatcher. get resolves both providers on every call and
 * hands the results to newInstance, which calls the constructor, so each get returns a new view
 * model. create only wraps the providers, while newInstance lets code that already holds both
 * dependencies build a view model directly.
 */
package hussein.apps.talabaty.points.ui.history;

import dagger.internal.Factory;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PointsHistoryViewModel_Factory implements Factory<PointsHistoryViewModel> {
  private final Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PointsHistoryViewModel_Factory(
      Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.pointsRemoteDataSourceProvider = pointsRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PointsHistoryViewModel get() {
    // The argument order must match the constructor: the data source comes first and the
    // dispatcher second.
    return newInstance(pointsRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static PointsHistoryViewModel_Factory create(
      Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PointsHistoryViewModel_Factory(pointsRemoteDataSourceProvider, ioDispatcherProvider);
  }

  public static PointsHistoryViewModel newInstance(
      PointsRemoteDataSource pointsRemoteDataSource, CoroutineDispatcher ioDispatcher) {
    return new PointsHistoryViewModel(pointsRemoteDataSource, ioDispatcher);
  }
}
