/*
 * Supplies KeyModule's key string as a Dagger factory. create always returns one shared instance,
 * built lazily by the holder class on first use. provide throws if the module ever returns null
 * instead of passing the null on.
 */
package hussein.apps.talabaty.dialog.fastcharge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FastChargeDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FastChargeDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
