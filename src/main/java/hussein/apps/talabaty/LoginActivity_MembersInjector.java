/*
 * Fills LoginActivity's preferencesUtils field. The constructor keeps a provider, and each
 * injectMembers call asks that provider for a value and hands it to the static
 * injectPreferencesUtils. That method can also be called on its own with a ready value.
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
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public LoginActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new LoginActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider decides whether each call yields a new or a shared PreferencesUtils, since this
    // class keeps no instance itself.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  // Assigns the field directly, which requires it to stay non-private in LoginActivity.
  @InjectedFieldSignature("hussein.apps.talabaty.LoginActivity.preferencesUtils")
  public static void injectPreferencesUtils(LoginActivity instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
