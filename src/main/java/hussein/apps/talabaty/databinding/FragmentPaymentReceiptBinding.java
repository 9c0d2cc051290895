/*
 * Binds the payment receipt layout, pairing a custom PaymentReceiptLayout with a pay button under
 * a ConstraintLayout root. inflate creates the view and hands it to bind, which finds both
 * children by id. bind checks pay_btn before payment_receipt, so when both are missing the
 * exception names pay_btn.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.gpay.ui.customviews.PaymentReceiptLayout;

public final class FragmentPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton payBtn;

  /**
   * Found through the generic findChildViewById, so the view with id payment_receipt must be a
   * PaymentReceiptLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final PaymentReceiptLayout paymentReceipt;

  private FragmentPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton payBtn, @NonNull PaymentReceiptLayout paymentReceipt) {
    this.rootView = rootView;
    this.payBtn = payBtn;
    this.paymentReceipt = paymentReceipt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Both lookups use snake_case ids, while the fields use camelCase names.
      id = R.id.pay_btn;
      AppCompatButton payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payment_receipt;
      PaymentReceiptLayout paymentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceipt == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout.
      return new FragmentPaymentReceiptBinding((ConstraintLayout) rootView, payBtn, paymentReceipt);
    }
    // Converts the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
