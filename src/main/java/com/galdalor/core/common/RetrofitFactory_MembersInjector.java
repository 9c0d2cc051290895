/*
 * Fills the sharedPrefHelper field of an already built RetrofitFactory. injectMembers takes the
 * value from the stored provider, while the static injectSharedPrefHelper takes a value from the
 * caller, which is how RetrofitFactory_Factory uses it.
 */
package com.galdalor.core.common;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrofitFactory_MembersInjector implements MembersInjector<RetrofitFactory> {
  private final Provider<PreferencesUtils> sharedPrefHelperProvider;

  public RetrofitFactory_MembersInjector(Provider<PreferencesUtils> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  public static MembersInjector<RetrofitFactory> create(
      Provider<PreferencesUtils> sharedPrefHelperProvider) {
    return new RetrofitFactory_MembersInjector(sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(RetrofitFactory instance) {
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; whatever value is
   * passed, including null, is stored as is.
   */
  public static void injectSharedPrefHelper(RetrofitFactory instance,
      PreferencesUtils sharedPrefHelper) {
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}
