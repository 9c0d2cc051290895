/*
 * Sets HomeActivity's preferencesUtils field by taking one value from the stored provider on each
 * injectMembers call and passing it to the static setter.
 */
package hussein.apps.talabaty;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Read once per injectMembers call; whether repeated reads share an instance is decided by the
   * binding's scope.
   */
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public HomeActivity_MembersInjector(Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new HomeActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so HomeActivity must leave preferencesUtils visible within the
   * package. A known instance can be passed here without a provider.
   */
  public static void injectPreferencesUtils(HomeActivity instance,
      PreferencesUtils preferencesUtils) {
    instance.preferencesUtils = preferencesUtils;
  }
}
