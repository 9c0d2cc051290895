/*
 * Registers MissingProductViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * KeyModule adds the class name to a set of string keys, and BindsModule puts the ViewModel into a
 * map under that same string, so the two literals must stay identical for the entry to be matched.
 */
package hussein.apps.talabaty.dialog.missingproduct;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MissingProductViewModel_HiltModules {
  private MissingProductViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.dialog.missingproduct.MissingProductViewModel")
    public abstract ViewModel binds(MissingProductViewModel vm);
  }
}
