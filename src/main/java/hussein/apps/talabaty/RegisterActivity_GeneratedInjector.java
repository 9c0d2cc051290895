package hussein.apps.talabaty;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects RegisterActivity's fields.
 */
@OriginatingElement(
    topLevelClass = RegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterActivity_GeneratedInjector {
  /**
   * Implemented by the activity component, which sets the injected fields of the RegisterActivity
   * it is given.
   */
  void injectRegisterActivity(RegisterActivity registerActivity);
}
