/*
 * Registers GPayServiceViewModel with Dagger under one string key in two places. BindsModule puts
 * the view model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package hussein.apps.talabaty.gpay.ui.services;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GPayServiceViewModel_HiltModules {
  private GPayServiceViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel")
    public abstract ViewModel binds(GPayServiceViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must equal the StringKey on binds above; if either string changes alone, the set
      // entry and the map entry stop matching.
      return "hussein.apps.talabaty.gpay.ui.services.GPayServiceViewModel";
    }
  }
}
