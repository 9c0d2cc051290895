/*
 * Registers ChangeAddressViewModel with Hilt in two halves. BindsModule puts the ViewModel into a
 * map of ViewModels keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of keys.
 */
package hussein.apps.talabaty.Fragments.changeaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAddressViewModel_HiltModules {
  private ChangeAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel")
    public abstract ViewModel binds(ChangeAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds character for character, since this set entry and that
      // map key name the same ViewModel.
      return "hussein.apps.talabaty.Fragments.changeaddress.ChangeAddressViewModel";
    }
  }
}
