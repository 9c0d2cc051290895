/*
 * Supplies KeyModule's view-model name string to Dagger. get and the static provide both return it
 * after a non-null check, and create always hands back one shared instance.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateReminderViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access to INSTANCE. The JVM's class-initialization
  // rules therefore create the instance lazily and only once, even when several threads call
  // create.
  private static final class InstanceHolder {
    private static final CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
