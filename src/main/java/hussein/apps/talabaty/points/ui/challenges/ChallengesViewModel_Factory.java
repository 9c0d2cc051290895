/*
 * Creates ChallengesViewModel objects from two providers, one for a PointsRemoteDataSource and one
 * for a CoroutineDispatcher. Both are asked on every get call, and the results are passed in that
 * order through newInstance to the constructor.
 */
package hussein.apps.talabaty.points.ui.challenges;

import dagger.internal.Factory;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChallengesViewModel_Factory implements Factory<ChallengesViewModel> {
  private final Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider;

  /**
   * Only the CoroutineDispatcher type is requested here. Which dispatcher arrives depends entirely
   * on what the provider supplies.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChallengesViewModel_Factory(
      Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.pointsRemoteDataSourceProvider = pointsRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChallengesViewModel get() {
    // Argument order must match the ChallengesViewModel constructor. Each call yields a new view
    // model built from the providers' current results.
    return newInstance(pointsRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static ChallengesViewModel_Factory create(
      Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChallengesViewModel_Factory(pointsRemoteDataSourceProvider, ioDispatcherProvider);
  }

  public static ChallengesViewModel newInstance(PointsRemoteDataSource pointsRemoteDataSource,
      CoroutineDispatcher ioDispatcher) {
    return new ChallengesViewModel(pointsRemoteDataSource, ioDispatcher);
  }
}
