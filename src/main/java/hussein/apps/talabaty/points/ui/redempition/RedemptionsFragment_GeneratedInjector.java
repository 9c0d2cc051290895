/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method injects
 * dependencies into a RedemptionsFragment instance.
 */
package hussein.apps.talabaty.points.ui.redempition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedemptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedemptionsFragment_GeneratedInjector {
  void injectRedemptionsFragment(RedemptionsFragment redemptionsFragment);
}
