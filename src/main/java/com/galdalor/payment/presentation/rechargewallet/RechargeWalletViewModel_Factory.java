/*
 * Builds a RechargeWalletViewModel for dependency injection by taking a WalletRepository and a
 * PreferencesUtils from two providers and passing them to the view model's constructor. The
 * constructor only stores the providers. Each get() call then resolves both providers and creates
 * a new view model, so whether those dependencies are shared depends on what the providers return.
 */
package com.galdalor.payment.presentation.rechargewallet;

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
public final class RechargeWalletViewModel_Factory implements Factory<RechargeWalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesProvider;

  public RechargeWalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RechargeWalletViewModel get() {
    // The repository provider is resolved before the preferences provider, matching the order of
    // the constructor's arguments.
    return newInstance(walletRepositoryProvider.get(), preferencesProvider.get());
  }

  public static RechargeWalletViewModel_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    return new RechargeWalletViewModel_Factory(walletRepositoryProvider, preferencesProvider);
  }

  public static RechargeWalletViewModel newInstance(WalletRepository walletRepository,
      PreferencesUtils preferences) {
    return new RechargeWalletViewModel(walletRepository, preferences);
  }
}
