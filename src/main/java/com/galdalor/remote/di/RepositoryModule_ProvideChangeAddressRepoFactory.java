/*
 * Binds the ChangeAddressRepo interface to ChangeAddressReposImp by passing a resolved
 * implementation through RepositoryModule's provideChangeAddressRepo and returning the result as
 * the interface type. ChangeAddressReposImp is itself constructed from a RemoteDataSource, so this
 * binding comes one step after that construction. The static method lets callers that already hold
 * an implementation get the interface without a factory.
 */
package com.galdalor.remote.di;

import com.galdalor.remote.data.repo.changeaddress.ChangeAddressRepo;
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp;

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
public final class RepositoryModule_ProvideChangeAddressRepoFactory implements Factory<ChangeAddressRepo> {
  private final Provider<ChangeAddressReposImp> changeAddressRepoProvider;

  public RepositoryModule_ProvideChangeAddressRepoFactory(
      Provider<ChangeAddressReposImp> changeAddressRepoProvider) {
    this.changeAddressRepoProvider = changeAddressRepoProvider;
  }

  @Override
  public ChangeAddressRepo get() {
    return provideChangeAddressRepo(changeAddressRepoProvider.get());
  }

  public static RepositoryModule_ProvideChangeAddressRepoFactory create(
      Provider<ChangeAddressReposImp> changeAddressRepoProvider) {
    return new RepositoryModule_ProvideChangeAddressRepoFactory(changeAddressRepoProvider);
  }

  public static ChangeAddressRepo provideChangeAddressRepo(
      ChangeAddressReposImp changeAddressRepo) {
    // Dagger's check turns a null from the module into an immediate NullPointerException, so
    // injection never hands out a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideChangeAddressRepo(changeAddressRepo));
  }
}
