/*
 * Declares the single hook that fills an OnlinePayment's injected members.
 */
package hussein.apps.talabaty.Fragments.Wallet;

public interface OnlinePayment_GeneratedInjector {
  void injectOnlinePayment(OnlinePayment onlinePayment);
}
