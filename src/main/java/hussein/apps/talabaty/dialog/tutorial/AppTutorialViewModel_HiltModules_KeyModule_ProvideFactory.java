/*
 * Supplies the AppTutorialViewModel key string to Dagger: get() and provide() delegate to
 * KeyModule.provide(), and checkNotNullFromProvides throws if that returns null. create() returns
 * the single factory kept in InstanceHolder.
 */
package hussein.apps.talabaty.dialog.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppTutorialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppTutorialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
