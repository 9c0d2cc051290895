/*
 * Builds FastChargeDialogViewModel instances for Dagger from a preferences helper and a wallet
 * repository. get pulls a value from each provider on every call and passes both to newInstance,
 * so each call yields a new ViewModel, and whether its dependencies are shared is up to the
 * providers. create only wraps the two providers, and newInstance is the plain constructor call
 * for when the dependencies are already in hand.
 */
package hussein.apps.talabaty.dialog.fastcharge;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.payment.data.repo.WalletRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastChargeDialogViewModel_Factory implements Factory<FastChargeDialogViewModel> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public FastChargeDialogViewModel_Factory(Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  @Override
  public FastChargeDialogViewModel get() {
    return newInstance(preferencesUtilsProvider.get(), walletRepositoryProvider.get());
  }

  public static FastChargeDialogViewModel_Factory create(
      Provider<PreferencesUtils> preferencesUtilsProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new FastChargeDialogViewModel_Factory(preferencesUtilsProvider, walletRepositoryProvider);
  }

  public static FastChargeDialogViewModel newInstance(PreferencesUtils preferencesUtils,
      WalletRepository walletRepository) {
    return new FastChargeDialogViewModel(preferencesUtils, walletRepository);
  }
}
