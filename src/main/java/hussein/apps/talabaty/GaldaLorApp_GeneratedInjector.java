package hussein.apps.talabaty;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the singleton component injects the application's fields.
 */
@OriginatingElement(
    topLevelClass = GaldaLorApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GaldaLorApp_GeneratedInjector {
  /**
   * Called once, from Hilt_GaldaLorApp.onCreate, before Application.onCreate runs.
   */
  void injectGaldaLorApp(GaldaLorApp galdaLorApp);
}
