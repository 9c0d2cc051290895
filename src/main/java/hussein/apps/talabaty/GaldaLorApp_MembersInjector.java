/*
 * Fills GaldaLorApp's preferencesUtils field: the constructor or create stores a provider, and
 * injectMembers pulls a value from it and passes that value to the static setter.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaldaLorApp_MembersInjector implements MembersInjector<GaldaLorApp> {
  /**
   * Read once per injectMembers call; whether each read returns the same instance depends on the
   * binding's scope.
   */
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public GaldaLorApp_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<GaldaLorApp> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new GaldaLorApp_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(GaldaLorApp instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Writes the field directly, so preferencesUtils must not be private in GaldaLorApp. A caller
   * that already holds an instance can use this method without any provider.
   */
  public static void injectPreferencesUtils(GaldaLorApp instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
