/*
 * Registers, from either constructor, a listener that calls inject once the activity's context is
 * available, so the subclass's fields are filled before code after its super.onCreate call runs.
 * inject reaches the activity component through generatedComponent, which goes through a component
 * manager created lazily on first use and kept afterwards. A flag makes every later inject call do
 * nothing.
 */
package hussein.apps.talabaty;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DetailsHostActivity: it owns the activity's component, injects DetailsHostActivity
 * when its onCreate starts (the first moment the activity has a context), and makes Hilt's factory
 * the default ViewModel factory.
 */
public abstract class Hilt_DetailsHostActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread reading it outside the lock in componentManager sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call and never cleared.
   */
  private boolean injected = false;

  Hilt_DetailsHostActivity() {
    super();
    // Called from both constructors, so every instance gets the listener whichever constructor a
    // subclass uses.
    _initHiltInternal();
  }

  Hilt_DetailsHostActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock once the manager exists, and the
    // check inside stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector call so a nested inject during injection returns at once.
      injected = true;
      // Only DetailsHostActivity extends this class, so the cast is safe.
      ((DetailsHostActivity_GeneratedInjector) this.generatedComponent()).injectDetailsHostActivity(UnsafeCasts.<DetailsHostActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory falls back to the base factory given here for ViewModels it does not
    // handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
