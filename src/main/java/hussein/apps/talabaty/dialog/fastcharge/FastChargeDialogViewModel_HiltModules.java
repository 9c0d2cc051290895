/*
 * Registers FastChargeDialogViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * KeyModule adds the class name to a set of string keys, and BindsModule puts the ViewModel into a
 * map under that same string, so the two literals must stay identical for the entry to be matched.
 */
package hussein.apps.talabaty.dialog.fastcharge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FastChargeDialogViewModel_HiltModules {
  private FastChargeDialogViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.dialog.fastcharge.FastChargeDialogViewModel")
    public abstract ViewModel binds(FastChargeDialogViewModel vm);
  }
}
