/*
 * Builds GaldalorTopIconViewModel objects for Dagger: get() and newInstance() call the no-argument
 * constructor, so each call yields a new view model, while create() returns one shared factory.
 */
package hussein.apps.talabaty.dialog.topicon;

import dagger.internal.Factory;

@SuppressWarnings("rawtypes")
public final class GaldalorTopIconViewModel_Factory implements Factory<GaldalorTopIconViewModel> {
  @Override
  public GaldalorTopIconViewModel get() {
    return newInstance();
  }

  public static GaldalorTopIconViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GaldalorTopIconViewModel newInstance() {
    return new GaldalorTopIconViewModel();
  }

  /**
   * INSTANCE is built once, when create() first loads this holder.
   */
  private static final class InstanceHolder {
    private static final GaldalorTopIconViewModel_Factory INSTANCE = new GaldalorTopIconViewModel_Factory();
  }
}
