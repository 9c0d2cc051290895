/*
 * Entry point installed in Hilt's ActivityComponent; its one method lets the component fill
 * CollectCardInfoActivity's @Inject fields, such as preferencesUtils.
 */
package hussein.apps.talabaty.paymentgateway;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CollectCardInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CollectCardInfoActivity_GeneratedInjector {
  void injectCollectCardInfoActivity(CollectCardInfoActivity collectCardInfoActivity);
}
