/*
 * Hands Dagger the WalletDayDetailsViewModel key string from KeyModule.provide after
 * checkNotNullFromProvides confirms it is not null; create returns one shared instance.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WalletDayDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on the first create call, so the single instance is built lazily and only once,
   * under the JVM's class-initialisation lock.
   */
  private static final class InstanceHolder {
    private static final WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletDayDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
