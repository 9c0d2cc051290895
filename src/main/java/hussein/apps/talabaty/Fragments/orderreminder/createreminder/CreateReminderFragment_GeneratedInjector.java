/*
 * Declares one method for injecting dependencies into a given CreateReminderFragment.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

public interface CreateReminderFragment_GeneratedInjector {
  void injectCreateReminderFragment(CreateReminderFragment createReminderFragment);
}
