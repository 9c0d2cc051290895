/*
 * Declares the Dagger entry point that injects dependencies into a FastChargeDialog.
 */
package hussein.apps.talabaty.dialog.fastcharge;

public interface FastChargeDialog_GeneratedInjector {
  void injectFastChargeDialog(FastChargeDialog fastChargeDialog);
}
