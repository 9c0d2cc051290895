/*
 * Creates ReminderReposImp objects: get() fetches a RemoteDataSource from the stored provider and
 * passes it to newInstance, which wraps the constructor. create() only captures the provider, so
 * building the factory resolves nothing. Each later get() yields a new repository built around
 * whatever data source the provider returns.
 */
package com.galdalor.remote.data.repo.reminder;

import com.galdalor.remote.data.remote.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReminderReposImp_Factory implements Factory<ReminderReposImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public ReminderReposImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ReminderReposImp get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static ReminderReposImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new ReminderReposImp_Factory(remoteDataSourceProvider);
  }

  public static ReminderReposImp newInstance(RemoteDataSource remoteDataSource) {
    return new ReminderReposImp(remoteDataSource);
  }
}
