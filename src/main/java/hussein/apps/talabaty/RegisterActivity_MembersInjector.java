/*
 * Fills RegisterActivity's preferencesUtils field through Dagger's members-injection path. The
 * provider passed at construction (or through create) is asked for a PreferencesUtils on each
 * injectMembers call, and the value is written by the static injectPreferencesUtils, which can
 * also be called directly with an instance already in hand.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public RegisterActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new RegisterActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // get() runs on every injection, so whether activities share one PreferencesUtils depends on
    // the provider's scope.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  // Assigns the field directly, which requires it to stay non-private in RegisterActivity.
  @InjectedFieldSignature("hussein.apps.talabaty.RegisterActivity.preferencesUtils")
  public static void injectPreferencesUtils(RegisterActivity instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
