/*
 * Connects BoxPaymentFragment's views to its fields and its click handler, and undoes that on
 * unbind. The constructor finds the submit button and the amount picker in the inflated view. It
 * fails with the quoted description when either is missing or of the wrong type, and routes
 * debounced clicks to submitPayment. unbind nulls the fields and the listener and can run only
 * once; a second call throws IllegalStateException.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;

import hussein.apps.talabaty.R;

public class BoxPaymentFragment_ViewBinding implements Unbinder {
  private BoxPaymentFragment target;

  /**
   * Kept so that unbind can detach the click listener from the submit button.
   */
  private View view2131361835;

  public BoxPaymentFragment_ViewBinding(final BoxPaymentFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.SubmitPaymentButton, "field 'SubmitPaymentButton' and method 'submitPayment'");
    target.SubmitPaymentButton = Utils.castView(view, R.id.SubmitPaymentButton, "field 'SubmitPaymentButton'", Button.class);
    view2131361835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPayment();
      }
    });
    target.numberPicker = Utils.findRequiredViewAsType(source, R.id.amountSpinner, "field 'numberPicker'", MaterialNumberPicker.class);
  }

  @Override
  public void unbind() {
    BoxPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SubmitPaymentButton = null;
    target.numberPicker = null;

    view2131361835.setOnClickListener(null);
    view2131361835 = null;
  }
}
