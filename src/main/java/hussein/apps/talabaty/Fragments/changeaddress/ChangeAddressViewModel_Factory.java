/*
 * Builds ChangeAddressViewModel instances for Dagger. The factory holds two providers, and on each
 * get it pulls a repository and a preferences object from them and passes both to the ViewModel
 * constructor.
 */
package hussein.apps.talabaty.Fragments.changeaddress;

import com.galdalor.core.data.local.PreferencesUtils;
import com.galdalor.remote.data.repo.changeaddress.ChangeAddressReposImp;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAddressViewModel_Factory implements Factory<ChangeAddressViewModel> {
  private final Provider<ChangeAddressReposImp> changeAddressRepoProvider;

  private final Provider<PreferencesUtils> preferencesProvider;

  public ChangeAddressViewModel_Factory(Provider<ChangeAddressReposImp> changeAddressRepoProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    this.changeAddressRepoProvider = changeAddressRepoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ChangeAddressViewModel get() {
    // Calls both providers on every get, so each call creates a new ViewModel; whether the
    // repository and preferences objects are shared depends on how those providers are scoped.
    return newInstance(changeAddressRepoProvider.get(), preferencesProvider.get());
  }

  public static ChangeAddressViewModel_Factory create(
      Provider<ChangeAddressReposImp> changeAddressRepoProvider,
      Provider<PreferencesUtils> preferencesProvider) {
    return new ChangeAddressViewModel_Factory(changeAddressRepoProvider, preferencesProvider);
  }

  // Constructs the ViewModel directly from ready instances, in constructor order: the repository
  // first, then the preferences.
  public static ChangeAddressViewModel newInstance(ChangeAddressReposImp changeAddressRepo,
      PreferencesUtils preferences) {
    return new ChangeAddressViewModel(changeAddressRepo, preferences);
  }
}
