/*
 * Dagger factory for the string returned by KeyModule.provide(): get() and provide() both forward
 * to it, and checkNotNullFromProvides throws if that method returns null. create() hands out one
 * shared factory held in the holder class.
 */
package hussein.apps.talabaty.dialog.topicon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GaldalorTopIconViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GaldalorTopIconViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
