/*
 * Supplies the history view model's key string as a Dagger Factory<String> by calling
 * KeyModule.provide and rejecting a null result through checkNotNullFromProvides. create hands out
 * one shared instance held in a nested class, which the JVM initialises only on first use.
 */
package hussein.apps.talabaty.points.ui.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointsHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
