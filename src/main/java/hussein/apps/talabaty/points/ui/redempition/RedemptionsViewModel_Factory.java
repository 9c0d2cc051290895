package hussein.apps.talabaty.points.ui.redempition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hussein.apps.talabaty.points.data.remote.PointsRemoteDataSource;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RedemptionsViewModel_Factory implements Factory<RedemptionsViewModel> {
  private final Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RedemptionsViewModel_Factory(
      Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.pointsRemoteDataSourceProvider = pointsRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RedemptionsViewModel get() {
    return newInstance(pointsRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static RedemptionsViewModel_Factory create(
      Provider<PointsRemoteDataSource> pointsRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RedemptionsViewModel_Factory(pointsRemoteDataSourceProvider, ioDispatcherProvider);
  }

  public static RedemptionsViewModel newInstance(PointsRemoteDataSource pointsRemoteDataSource,
      CoroutineDispatcher ioDispatcher) {
    return new RedemptionsViewModel(pointsRemoteDataSource, ioDispatcher);
  }
}
