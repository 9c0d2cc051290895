/*
 * Registers OrderReminderViewModel through two Dagger modules. BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name. KeyModule adds that same name
 * to a set of strings.
 */
package hussein.apps.talabaty.Fragments.orderreminder;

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
public final class OrderReminderViewModel_HiltModules {
  private OrderReminderViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // This map key must equal the string KeyModule.provide returns. If one is edited without the
    // other, the map entry and the set entry no longer refer to the same name.
    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel")
    public abstract ViewModel binds(OrderReminderViewModel vm);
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
      return "hussein.apps.talabaty.Fragments.orderreminder.OrderReminderViewModel";
    }
  }
}
