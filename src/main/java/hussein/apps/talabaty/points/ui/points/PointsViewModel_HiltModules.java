/*
 * Registers PointsViewModel with Dagger. KeyModule adds its fully qualified class name to a string
 * set, and BindsModule maps the view model as a ViewModel under that same string. Both literals
 * must match for the set entry to find its map entry.
 */
package hussein.apps.talabaty.points.ui.points;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointsViewModel_HiltModules {
  private PointsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.points.ui.points.PointsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.points.ui.points.PointsViewModel")
    public abstract ViewModel binds(PointsViewModel vm);
  }
}
