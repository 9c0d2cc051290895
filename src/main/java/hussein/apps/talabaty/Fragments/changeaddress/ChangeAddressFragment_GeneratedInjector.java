/*
 * Declares one method that receives a ChangeAddressFragment whose dependencies are to be filled
 * in.
 */
package hussein.apps.talabaty.Fragments.changeaddress;

public interface ChangeAddressFragment_GeneratedInjector {
  void injectChangeAddressFragment(ChangeAddressFragment changeAddressFragment);
}
