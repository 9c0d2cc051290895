/*
 * Puts a PreferencesUtils into a CollectCardInfoActivity through Dagger's MembersInjector
 * contract. The Provider captured at construction is asked for a value on each injectMembers call,
 * and the static injectPreferencesUtils then writes that value into the activity.
 */
package hussein.apps.talabaty.paymentgateway;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectCardInfoActivity_MembersInjector implements MembersInjector<CollectCardInfoActivity> {
  private final Provider<PreferencesUtils> preferencesUtilsProvider;

  public CollectCardInfoActivity_MembersInjector(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    this.preferencesUtilsProvider = preferencesUtilsProvider;
  }

  public static MembersInjector<CollectCardInfoActivity> create(
      Provider<PreferencesUtils> preferencesUtilsProvider) {
    return new CollectCardInfoActivity_MembersInjector(preferencesUtilsProvider);
  }

  @Override
  public void injectMembers(CollectCardInfoActivity instance) {
    // The provider is queried anew on every injection, so each activity gets whatever instance the
    // provider returns at that moment.
    injectPreferencesUtils(instance, preferencesUtilsProvider.get());
  }

  public static void injectPreferencesUtils(CollectCardInfoActivity instance,
      PreferencesUtils preferencesUtils) {
    // Direct field assignment means preferencesUtils on the activity must stay non-private and
    // visible from this package.
    instance.preferencesUtils = preferencesUtils;
  }
}
