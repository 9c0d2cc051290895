/*
 * Fills the preferencesUtils field of an OnlinePayment from a Provider, calling the Provider's get
 * on each injectMembers call.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePayment_MembersInjector implements MembersInjector<OnlinePayment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public OnlinePayment_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<OnlinePayment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new OnlinePayment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(OnlinePayment instance) {
    // Provider.get runs on every injection, so whether instances share one PreferencesUtils
    // depends on the provider.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private in OnlinePayment.
   */
  public static void injectPreferencesUtils(OnlinePayment instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
