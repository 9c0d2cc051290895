/*
 * Supplies PointsApiInterface by taking a RetrofitFactory from its provider and passing it to
 * NetworkModule.INSTANCE.provideApiService. Each get call asks the provider again and invokes the
 * module method once.
 */
package hussein.apps.talabaty.points.di;

import com.galdalor.core.common.RetrofitFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.points.data.remote.PointsApiInterface;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<PointsApiInterface> {
  private final Provider<RetrofitFactory> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<RetrofitFactory> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PointsApiInterface get() {
    return provideApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<RetrofitFactory> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static PointsApiInterface provideApiService(RetrofitFactory retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null api interface never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
  }
}
