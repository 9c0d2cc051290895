/*
 * Serves the ChallengesViewModel key string as a Dagger Factory. get and the static provide both
 * delegate to ChallengesViewModel_HiltModules.KeyModule.provide and null-check the result.
 */
package hussein.apps.talabaty.points.ui.challenges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same shared instance, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChallengesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create first touches it. Class
   * initialization guarantees it is built exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ChallengesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
