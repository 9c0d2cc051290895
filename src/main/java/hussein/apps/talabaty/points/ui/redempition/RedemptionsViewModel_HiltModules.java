/*
 * Registers RedemptionsViewModel with Hilt through two Dagger modules: BindsModule, in
 * ViewModelComponent, adds the view model to a String-keyed map of ViewModel bindings, and
 * KeyModule, in ActivityRetainedComponent, adds the same class-name string to a set of keys.
 */
package hussein.apps.talabaty.points.ui.redempition;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = RedemptionsViewModel.class
)
public final class RedemptionsViewModel_HiltModules {
  private RedemptionsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel")
    public abstract ViewModel binds(RedemptionsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "hussein.apps.talabaty.points.ui.redempition.RedemptionsViewModel";
    }
  }
}
