/*
 * Declares the method Dagger calls to inject dependencies into a PointsFragment.
 */
package hussein.apps.talabaty.points.ui.points;

public interface PointsFragment_GeneratedInjector {
  void injectPointsFragment(PointsFragment pointsFragment);
}
