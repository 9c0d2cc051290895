/*
 * Builds RetrofitFactory objects for Dagger: get() calls the no-argument constructor, then sets
 * the sharedPrefHelper field through RetrofitFactory_MembersInjector, looking up the provider
 * again on every call.
 */
package com.galdalor.core.common;

import com.galdalor.core.data.local.PreferencesUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitFactory_Factory implements Factory<RetrofitFactory> {
  private final Provider<PreferencesUtils> sharedPrefHelperProvider;

  public RetrofitFactory_Factory(Provider<PreferencesUtils> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public RetrofitFactory get() {
    RetrofitFactory instance = newInstance();
    // The field is set only after construction, so the RetrofitFactory constructor still sees
    // sharedPrefHelper unset.
    RetrofitFactory_MembersInjector.injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
    return instance;
  }

  public static RetrofitFactory_Factory create(Provider<PreferencesUtils> sharedPrefHelperProvider) {
    return new RetrofitFactory_Factory(sharedPrefHelperProvider);
  }

  public static RetrofitFactory newInstance() {
    return new RetrofitFactory();
  }
}
