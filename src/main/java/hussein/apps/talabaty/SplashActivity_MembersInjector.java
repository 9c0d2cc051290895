/*
 * Fills SplashActivity's @Inject PreferencesUtils field. The provider given to the constructor or
 * to create is kept, and each injectMembers call takes a value from it and passes it to
 * injectPreferencesUtils. That method assigns the package-private field directly, and it must run
 * before onLoginSuccess reads the field.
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
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public SplashActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new SplashActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get is called on every injection; whether the same instance comes back each time depends on
    // the provider's scope.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  @InjectedFieldSignature("hussein.apps.talabaty.SplashActivity.preferencesUtils")
  public static void injectPreferencesUtils(SplashActivity instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
