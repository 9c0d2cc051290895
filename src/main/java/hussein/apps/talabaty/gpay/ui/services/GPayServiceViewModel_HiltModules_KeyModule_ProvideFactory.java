/*
 * Exposes KeyModule.provide as a Dagger Factory of String, shared through a single lazily created
 * instance.
 */
package hussein.apps.talabaty.gpay.ui.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is set when InstanceHolder is first initialized, so every create call returns the
    // same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws rather than passing on a null key.
    return Preconditions.checkNotNullFromProvides(GPayServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GPayServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
