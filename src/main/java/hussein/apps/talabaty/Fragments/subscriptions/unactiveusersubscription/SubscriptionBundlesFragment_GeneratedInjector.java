/*
 * Hilt entry point installed in the fragment component, declaring the one method through which
 * Hilt injects dependencies into SubscriptionBundlesFragment.
 */
package hussein.apps.talabaty.Fragments.subscriptions.unactiveusersubscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubscriptionBundlesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubscriptionBundlesFragment_GeneratedInjector {
  void injectSubscriptionBundlesFragment(SubscriptionBundlesFragment subscriptionBundlesFragment);
}
