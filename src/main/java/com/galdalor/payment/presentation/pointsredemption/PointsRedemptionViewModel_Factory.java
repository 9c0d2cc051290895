/*
 * Supplies PointsRedemptionViewModel to Dagger. Its get method takes a WalletRepository and a
 * PreferencesUtils from its two providers and hands both, in that order, to the view model's
 * constructor.
 */
package com.galdalor.payment.presentation.pointsredemption;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.payment.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsRedemptionViewModel_Factory implements Factory<PointsRedemptionViewModel> {
  /**
   * Held as a provider so the lookup is deferred until get runs, rather than happening when the
   * factory is built.
   */
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesProvider;

  public PointsRedemptionViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PointsRedemptionViewModel get() {
    // Creates a new view model on every call. Whether its two dependencies are shared across
    // instances is up to the providers.
    return newInstance(walletRepositoryProvider.get(), preferencesProvider.get());
  }

  public static PointsRedemptionViewModel_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    return new PointsRedemptionViewModel_Factory(walletRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, bypassing the providers entirely.
   */
  public static PointsRedemptionViewModel newInstance(WalletRepository walletRepository,
      PreferencesUtils preferences) {
    return new PointsRedemptionViewModel(walletRepository, preferences);
  }
}
