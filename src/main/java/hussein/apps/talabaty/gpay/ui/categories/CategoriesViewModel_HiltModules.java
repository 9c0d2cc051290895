/*
 * Registers CategoriesViewModel in two multibindings under one string key. BindsModule adds the
 * instance to a map of ViewModel keyed by the class name, and KeyModule adds the same name to a
 * set of strings. Both entries use the identical literal, so a lookup by a name taken from the set
 * finds its view model in the map.
 */
package hussein.apps.talabaty.gpay.ui.categories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value comes from whatever binding produces CategoriesViewModel, such as
     * CategoriesViewModel_Factory, here typed as the ViewModel base class.
     */
    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel")
    public abstract ViewModel binds(CategoriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to a string set; it must stay identical to the map key above or
     * the two entries no longer correspond.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.gpay.ui.categories.CategoriesViewModel";
    }
  }
}
