/*
 * Declares one method for injecting dependencies into a given OrderReminderFragment.
 */
package hussein.apps.talabaty.Fragments.orderreminder;

public interface OrderReminderFragment_GeneratedInjector {
  void injectOrderReminderFragment(OrderReminderFragment orderReminderFragment);
}
