package hussein.apps.talabaty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects DetailsHostActivity's fields.
 */
@OriginatingElement(topLevelClass = DetailsHostActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailsHostActivity_GeneratedInjector {
  /**
   * The activity component implements this method to fill the activity's injected fields.
   */
  void injectDetailsHostActivity(DetailsHostActivity detailsHostActivity);
}
