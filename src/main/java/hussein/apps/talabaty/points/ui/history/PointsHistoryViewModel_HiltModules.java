/*
 * Registers PointsHistoryViewModel with Dagger through two modules. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map under that same string key. The two strings must stay identical so that the set entry and
 * the map entry line up.
 */
package hussein.apps.talabaty.points.ui.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointsHistoryViewModel_HiltModules {
  private PointsHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.points.ui.history.PointsHistoryViewModel")
    public abstract ViewModel binds(PointsHistoryViewModel vm);
  }
}
