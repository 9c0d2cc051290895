/*
 * Declares the one entry point that receives a ChallengesFragment for member injection.
 */
package hussein.apps.talabaty.points.ui.challenges;

public interface ChallengesFragment_GeneratedInjector {
  void injectChallengesFragment(ChallengesFragment challengesFragment);
}
