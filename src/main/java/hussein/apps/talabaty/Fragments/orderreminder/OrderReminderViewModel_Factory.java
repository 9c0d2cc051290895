/*
 * Builds OrderReminderViewModel instances for Dagger. The constructor stores a ReminderReposImp
 * provider, and create offers the same construction as a static call. newInstance builds a view
 * model straight from a repository that is already at hand.
 */
package hussein.apps.talabaty.Fragments.orderreminder;

import com.galdalor.remote.data.repo.reminder.ReminderReposImp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderReminderViewModel_Factory implements Factory<OrderReminderViewModel> {
  private final Provider<ReminderReposImp> reminderReposImpProvider;

  public OrderReminderViewModel_Factory(Provider<ReminderReposImp> reminderReposImpProvider) {
    this.reminderReposImpProvider = reminderReposImpProvider;
  }

  @Override
  public OrderReminderViewModel get() {
    // Each call asks the provider again and builds a new view model. Whether the repository is
    // shared between instances depends on the provider's scoping, not on this factory.
    return newInstance(reminderReposImpProvider.get());
  }

  public static OrderReminderViewModel_Factory create(
      Provider<ReminderReposImp> reminderReposImpProvider) {
    return new OrderReminderViewModel_Factory(reminderReposImpProvider);
  }

  public static OrderReminderViewModel newInstance(ReminderReposImp reminderReposImp) {
    return new OrderReminderViewModel(reminderReposImp);
  }
}
