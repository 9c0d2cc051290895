/*
 * Registers GaldalorTopIconViewModel with Hilt through two Dagger modules: one puts it into a
 * ViewModel map keyed by its class name, and the other adds the same name to a set of strings.
 */
package hussein.apps.talabaty.dialog.topicon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GaldalorTopIconViewModel_HiltModules {
  private GaldalorTopIconViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel")
    public abstract ViewModel binds(GaldalorTopIconViewModel vm);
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
      return "hussein.apps.talabaty.dialog.topicon.GaldalorTopIconViewModel";
    }
  }
}
