/*
 * Dagger members injector for the fragment's one injected field, preferencesUtils. injectMembers
 * asks the provider for a value on each call and delegates to the static injectPreferencesUtils,
 * which other generated code can also call directly.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangeCreditCardFragment_MembersInjector implements MembersInjector<ChangeCreditCardFragment> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public ChangeCreditCardFragment_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<ChangeCreditCardFragment> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new ChangeCreditCardFragment_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(ChangeCreditCardFragment instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  @InjectedFieldSignature("hussein.apps.talabaty.Fragments.subscriptions.ChangeCreditCardFragment.preferencesUtils")
  public static void injectPreferencesUtils(ChangeCreditCardFragment instance,
      PreferencesUtils preferencesUtils) {
    // This is a direct write from another class in the same package, which is why the fragment's
    // field cannot be private.
    instance.preferencesUtils = preferencesUtils;
  }
}
