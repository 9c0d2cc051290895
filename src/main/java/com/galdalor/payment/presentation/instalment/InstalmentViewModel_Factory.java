/*
 * Builds InstalmentViewModel instances for Dagger. It takes a WalletRepository and a
 * PreferencesUtils from two stored providers and passes them, in that order, to the view model's
 * constructor.
 */
package com.galdalor.payment.presentation.instalment;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.payment.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstalmentViewModel_Factory implements Factory<InstalmentViewModel> {
  /**
   * The providers are stored rather than resolved, so each dependency is fetched only when get
   * runs.
   */
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesProvider;

  public InstalmentViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InstalmentViewModel get() {
    // Each call constructs a new view model. Whether the repository and preferences are shared
    // between instances depends on the providers' own scoping.
    return newInstance(walletRepositoryProvider.get(), preferencesProvider.get());
  }

  public static InstalmentViewModel_Factory create(Provider<WalletRepository> walletRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    return new InstalmentViewModel_Factory(walletRepositoryProvider, preferencesProvider);
  }

  /**
   * This static path skips the providers, for callers that already hold both dependencies.
   */
  public static InstalmentViewModel newInstance(WalletRepository walletRepository,
      PreferencesUtils preferences) {
    return new InstalmentViewModel(walletRepository, preferences);
  }
}
