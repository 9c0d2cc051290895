/*
 * Builds CreateReminderViewModel instances for Dagger. The constructor keeps a ReminderReposImp
 * provider, and create wraps the same construction in a static call. newInstance constructs a view
 * model directly from a repository the caller already holds.
 */
package hussein.apps.talabaty.Fragments.orderreminder.createreminder;

import com.galdalor.remote.data.repo.reminder.ReminderReposImp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateReminderViewModel_Factory implements Factory<CreateReminderViewModel> {
  private final Provider<ReminderReposImp> reminderReposImpProvider;

  public CreateReminderViewModel_Factory(Provider<ReminderReposImp> reminderReposImpProvider) {
    this.reminderReposImpProvider = reminderReposImpProvider;
  }

  @Override
  public CreateReminderViewModel get() {
    // Every call asks the provider for a repository and creates a new view model. Whether two view
    // models share one repository depends on the provider's scoping, not on this factory.
    return newInstance(reminderReposImpProvider.get());
  }

  public static CreateReminderViewModel_Factory create(
      Provider<ReminderReposImp> reminderReposImpProvider) {
    return new CreateReminderViewModel_Factory(reminderReposImpProvider);
  }

  public static CreateReminderViewModel newInstance(ReminderReposImp reminderReposImp) {
    return new CreateReminderViewModel(reminderReposImp);
  }
}
