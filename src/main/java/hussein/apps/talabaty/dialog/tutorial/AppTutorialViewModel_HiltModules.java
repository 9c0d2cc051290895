/*
 * Wires AppTutorialViewModel into Hilt: BindsModule maps the class name to the view model in a
 * ViewModel map, and KeyModule adds the same name to a string set.
 */
package hussein.apps.talabaty.dialog.tutorial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppTutorialViewModel_HiltModules {
  private AppTutorialViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and without a body, because Dagger supplies the binding; changing this key without
     * changing provide() below puts the map and the key set out of step.
     */
    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel")
    public abstract ViewModel binds(AppTutorialViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    public static String provide() {
      return "hussein.apps.talabaty.dialog.tutorial.AppTutorialViewModel";
    }
  }
}
