/*
 * Builds EWalletViewModel instances for Dagger from a WalletRepository provider and a
 * PreferencesUtils provider. create only wraps the providers and resolves neither of them. get()
 * resolves both at call time and passes them, in that order, to newInstance, which calls the
 * constructor directly.
 */
package com.galdalor.payment.presentation.ewallet;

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
public final class EWalletViewModel_Factory implements Factory<EWalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<PreferencesUtils> preferencesProvider;

  public EWalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EWalletViewModel get() {
    // Each get() asks both providers again and constructs a new view model, so two calls yield two
    // distinct EWalletViewModel objects.
    return newInstance(walletRepositoryProvider.get(), preferencesProvider.get());
  }

  public static EWalletViewModel_Factory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    return new EWalletViewModel_Factory(walletRepositoryProvider, preferencesProvider);
  }

  public static EWalletViewModel newInstance(WalletRepository walletRepository,
      PreferencesUtils preferences) {
    return new EWalletViewModel(walletRepository, preferences);
  }
}
