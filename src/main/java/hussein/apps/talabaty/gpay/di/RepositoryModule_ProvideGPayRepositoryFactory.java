/*
 * Exposes the concrete GPayServicesRepositoryImpl as the GPayServicesRepository interface: get
 * pulls the implementation from its provider, passes it through
 * RepositoryModule.INSTANCE.provideGPayRepository and null-checks the result. Consumers such as
 * CategoriesViewModel_Factory ask for the interface type, so this is the link that reaches them.
 */
package hussein.apps.talabaty.gpay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepository;
import hussein.apps.talabaty.gpay.data.repo.GPayServicesRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryModule_ProvideGPayRepositoryFactory implements Factory<GPayServicesRepository> {
  private final Provider<GPayServicesRepositoryImpl> gPayRepositoryProvider;

  public RepositoryModule_ProvideGPayRepositoryFactory(
      Provider<GPayServicesRepositoryImpl> gPayRepositoryProvider) {
    this.gPayRepositoryProvider = gPayRepositoryProvider;
  }

  @Override
  public GPayServicesRepository get() {
    // Resolution is deferred to each get call; the repository and its data source are built only
    // when requested.
    return provideGPayRepository(gPayRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideGPayRepositoryFactory create(
      Provider<GPayServicesRepositoryImpl> gPayRepositoryProvider) {
    return new RepositoryModule_ProvideGPayRepositoryFactory(gPayRepositoryProvider);
  }

  public static GPayServicesRepository provideGPayRepository(
      GPayServicesRepositoryImpl gPayRepository) {
    // Throws if the module method returns null, so callers of the interface never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGPayRepository(gPayRepository));
  }
}
