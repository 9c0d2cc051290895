package hussein.apps.talabaty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects HomeActivity's fields.
 */
@OriginatingElement(
    topLevelClass = HomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivity_GeneratedInjector {
  /**
   * Called once per HomeActivity instance, from Hilt_HomeActivity.inject when onCreate starts.
   */
  void injectHomeActivity(HomeActivity homeActivity);
}
