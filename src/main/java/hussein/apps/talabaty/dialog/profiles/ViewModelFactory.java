/*
 * Builds a ProfileViewModel backed by the repository passed to the constructor and returns it for
 * whatever class is requested, through an unchecked cast.
 */
package hussein.apps.talabaty.dialog.profiles;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
  private ProfileRepository profileRepository;

  ViewModelFactory(ProfileRepository repository){
    profileRepository = repository;

  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new ProfileViewModel(profileRepository);
  }
}
