/*
 * Hilt entry point installed in FragmentComponent; its one method performs member injection on a
 * RedemptionsTypesFragment passed in by the caller.
 */
package hussein.apps.talabaty.points.ui.redempition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RedemptionsTypesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RedemptionsTypesFragment_GeneratedInjector {
  void injectRedemptionsTypesFragment(RedemptionsTypesFragment redemptionsTypesFragment);
}
