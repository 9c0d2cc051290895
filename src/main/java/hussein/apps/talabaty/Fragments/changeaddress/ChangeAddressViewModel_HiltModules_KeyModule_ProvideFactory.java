/*
 * Supplies the ChangeAddressViewModel key string as a Dagger Factory, keeping one shared instance
 * and sending every get through a null check.
 */
package hussein.apps.talabaty.Fragments.changeaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null; that method returns a
    // string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(ChangeAddressViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: JVM class initialization creates INSTANCE once, the first time create reads it.
  private static final class InstanceHolder {
    private static final ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
