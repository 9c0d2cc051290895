/*
 * Supplies the FAQsViewModel key string as a Dagger Factory, sharing one instance and
 * null-checking each value it returns.
 */
package hussein.apps.talabaty.Fragments.faqs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FAQsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FAQsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, which cannot happen because that method returns a
    // string literal.
    return Preconditions.checkNotNullFromProvides(FAQsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: JVM class initialization creates INSTANCE a single time, on the first read from
  // create.
  private static final class InstanceHolder {
    private static final FAQsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FAQsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
