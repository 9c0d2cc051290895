/*
 * Supplies KeyModule's key string as a Dagger factory. create always returns one shared instance,
 * built lazily by the holder class on first use. provide throws if the module ever returns null
 * instead of passing the null on.
 */
package hussein.apps.talabaty.dialog.missingproduct;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MissingProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MissingProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MissingProductViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MissingProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MissingProductViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
