/*
 * Registers ChallengesViewModel with Hilt's view-model lookup. KeyModule adds the class's full
 * name to a set of strings, and BindsModule puts the view model into a ViewModel map under that
 * same string.
 */
package hussein.apps.talabaty.points.ui.challenges;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChallengesViewModel_HiltModules {
  private ChallengesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide returns, or the key set and the map
     * entry would no longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.points.ui.challenges.ChallengesViewModel")
    public abstract ViewModel binds(ChallengesViewModel vm);
  }
}
