/*
 * Registers FAQsViewModel with Hilt. BindsModule adds the ViewModel to a map keyed by its fully
 * qualified class name, and KeyModule adds the same name to a set of keys.
 */
package hussein.apps.talabaty.Fragments.faqs;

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
public final class FAQsViewModel_HiltModules {
  private FAQsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.faqs.FAQsViewModel")
    public abstract ViewModel binds(FAQsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds exactly, because both strings identify the same
      // ViewModel in the set and the map.
      return "hussein.apps.talabaty.Fragments.faqs.FAQsViewModel";
    }
  }
}
