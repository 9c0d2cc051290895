/*
 * Declares the method Dagger calls to inject dependencies into a PointsHistoryFragment.
 */
package hussein.apps.talabaty.points.ui.history;

public interface PointsHistoryFragment_GeneratedInjector {
  void injectPointsHistoryFragment(PointsHistoryFragment pointsHistoryFragment);
}
