package com.galdalor.payment.di;

import com.galdalor.payment.data.repo.WalletRepository;
import com.galdalor.payment.data.repo.WalletRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Silences warnings on raw and unchecked types and on Kotlin internal access.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideWalletRepositoryFactory implements Factory<WalletRepository> {
  // Held as a provider, not an instance, so the implementation is resolved at each get() and
  // follows its own scope.
  private final Provider<WalletRepositoryImpl> walletRepositoryProvider;

  public RepositoryModule_ProvideWalletRepositoryFactory(
      Provider<WalletRepositoryImpl> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public WalletRepository get() {
    // Each get() resolves the implementation through its provider, then exposes it under the
    // WalletRepository interface type.
    return provideWalletRepository(walletRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideWalletRepositoryFactory create(
      Provider<WalletRepositoryImpl> walletRepositoryProvider) {
    // A new factory per call, bound to the provider it is given.
    return new RepositoryModule_ProvideWalletRepositoryFactory(walletRepositoryProvider);
  }

  public static WalletRepository provideWalletRepository(WalletRepositoryImpl walletRepository) {
    // A null from the module is rejected at once instead of reaching the view models.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWalletRepository(walletRepository));
  }
}
