package hussein.apps.talabaty;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of GaldaLorApp: it builds the singleton component lazily, on first request, with this
 * application as the application context, and injects GaldaLorApp at the start of onCreate.
 */
public abstract class Hilt_GaldaLorApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs only on the first generatedComponent() call. That gives a single singleton
   * component per process, bound to this application as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerGaldaLorApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GaldaLorApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Only GaldaLorApp extends this class, so the cast is safe. The injected fields are set before
    // GaldaLorApp's own onCreate code runs after its super call.
    ((GaldaLorApp_GeneratedInjector) generatedComponent()).injectGaldaLorApp(UnsafeCasts.<GaldaLorApp>unsafeCast(this));
    super.onCreate();
  }
}
