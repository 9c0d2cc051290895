/*
 * Supplies KeyModule's view-model name string to Dagger. get and the static provide both return it
 * after a non-null check, and create returns one shared instance.
 */
package hussein.apps.talabaty.Fragments.orderreminder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderReminderViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is initialized on first access to INSTANCE. The JVM's class-initialization rules
  // therefore build the instance lazily and only once, even across threads.
  private static final class InstanceHolder {
    private static final OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderReminderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
