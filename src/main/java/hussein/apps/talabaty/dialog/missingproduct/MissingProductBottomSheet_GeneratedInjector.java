/*
 * Declares the Dagger entry point that injects dependencies into a MissingProductBottomSheet.
 */
package hussein.apps.talabaty.dialog.missingproduct;

public interface MissingProductBottomSheet_GeneratedInjector {
  void injectMissingProductBottomSheet(MissingProductBottomSheet missingProductBottomSheet);
}
