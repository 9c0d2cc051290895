/*
 * Hilt entry point installed in the fragment component. The generated base class of
 * ChangeCreditCardFragment calls it to fill the fragment's @Inject fields.
 */
package hussein.apps.talabaty.Fragments.subscriptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeCreditCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeCreditCardFragment_GeneratedInjector {
  void injectChangeCreditCardFragment(ChangeCreditCardFragment changeCreditCardFragment);
}
