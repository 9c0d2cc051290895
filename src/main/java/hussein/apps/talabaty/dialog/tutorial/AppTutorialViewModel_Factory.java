/*
 * Dagger factory for AppTutorialViewModel objects: newInstance(), and get() through it, call the
 * no-argument constructor, so nothing is reused between calls.
 */
package hussein.apps.talabaty.dialog.tutorial;

import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class AppTutorialViewModel_Factory implements Factory<AppTutorialViewModel> {
  @Override
  public AppTutorialViewModel get() {
    return newInstance();
  }

  public static AppTutorialViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppTutorialViewModel newInstance() {
    return new AppTutorialViewModel();
  }

  /**
   * INSTANCE is created once, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final AppTutorialViewModel_Factory INSTANCE = new AppTutorialViewModel_Factory();
  }
}
