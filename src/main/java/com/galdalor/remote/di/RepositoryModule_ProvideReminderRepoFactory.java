/*
 * Binds ReminderRepo to ReminderReposImp. get() resolves the implementation from its provider,
 * passes it to RepositoryModule.INSTANCE.provideReminderRepo, and returns the result as the
 * interface type. The static provideReminderRepo can be called without a factory when an
 * implementation is already available.
 */
package com.galdalor.remote.di;

import com.galdalor.remote.data.repo.reminder.ReminderRepo;
import com.galdalor.remote.data.repo.reminder.ReminderReposImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RepositoryModule_ProvideReminderRepoFactory implements Factory<ReminderRepo> {
  private final Provider<ReminderReposImp> reminderRepoProvider;

  public RepositoryModule_ProvideReminderRepoFactory(
      Provider<ReminderReposImp> reminderRepoProvider) {
    this.reminderRepoProvider = reminderRepoProvider;
  }

  @Override
  public ReminderRepo get() {
    return provideReminderRepo(reminderRepoProvider.get());
  }

  public static RepositoryModule_ProvideReminderRepoFactory create(
      Provider<ReminderReposImp> reminderRepoProvider) {
    return new RepositoryModule_ProvideReminderRepoFactory(reminderRepoProvider);
  }

  public static ReminderRepo provideReminderRepo(ReminderReposImp reminderRepo) {
    // A null from the module fails here with a NullPointerException rather than reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideReminderRepo(reminderRepo));
  }
}
