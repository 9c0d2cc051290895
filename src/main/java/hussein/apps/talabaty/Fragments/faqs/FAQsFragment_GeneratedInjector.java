/*
 * Declares one method that receives an FAQsFragment whose dependencies are to be filled in.
 */
package hussein.apps.talabaty.Fragments.faqs;

public interface FAQsFragment_GeneratedInjector {
  void injectFAQsFragment(FAQsFragment fAQsFragment);
}
