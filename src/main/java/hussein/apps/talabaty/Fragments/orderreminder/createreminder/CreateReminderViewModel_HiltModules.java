/*
 * Registers CreateReminderViewModel through two Dagger modules. BindsModule adds the view model to
 * a map of ViewModel keyed by its fully qualified class name. KeyModule contributes that same name
 * to a set of strings.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateReminderViewModel_HiltModules {
  private CreateReminderViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // This map key must match the string returned by KeyModule.provide exactly. Editing one
    // without the other leaves the map entry and the set entry pointing at different names.
    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel")
    public abstract ViewModel binds(CreateReminderViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.Fragments.orderreminder.createreminder.CreateReminderViewModel";
    }
  }
}
