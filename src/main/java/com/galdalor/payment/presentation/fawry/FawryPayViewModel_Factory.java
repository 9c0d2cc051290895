/*
 * Creates FawryPayViewModel objects for Dagger from a WalletRepository provider and a
 * PreferencesUtils provider. create stores the providers without resolving them. get() resolves
 * both on every call and hands them, repository first, to newInstance, which invokes the
 * constructor.
 */
package com.galdalor.payment.presentation.fawry;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.payment.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FawryPayViewModel_Factory implements Factory<FawryPayViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesProvider;

  public FawryPayViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FawryPayViewModel get() {
    // Providers are resolved here rather than in the constructor, so each view model gets whatever
    // instances the providers return at the moment of creation.
    return newInstance(walletRepositoryProvider.get(), preferencesProvider.get());
  }

  public static FawryPayViewModel_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    return new FawryPayViewModel_Factory(walletRepositoryProvider, preferencesProvider);
  }

  public static FawryPayViewModel newInstance(WalletRepository walletRepository,
      PreferencesUtils preferences) {
    return new FawryPayViewModel(walletRepository, preferences);
  }
}
