/*
 * Binds the partial_bill_amount layout: a divider and two text views under a ConstraintLayout
 * root. inflate creates the views and bind resolves the three children in order, returning a
 * complete binding or throwing with the resource name of the first one not found.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class PartialBillAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget class placed under this ID is accepted without a
   * narrowing cast.
   */
  @NonNull
  public final View billAmountDivider;

  @NonNull
  public final TextView billAmountValue;

  @NonNull
  public final TextView yourBillLabel;

  private PartialBillAmountBinding(@NonNull ConstraintLayout rootView, @NonNull View billAmountDivider,
      @NonNull TextView billAmountValue, @NonNull TextView yourBillLabel) {
    this.rootView = rootView;
    this.billAmountDivider = billAmountDivider;
    this.billAmountValue = billAmountValue;
    this.yourBillLabel = yourBillLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBillAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only shapes layout parameters; attachToParent true
   * then adds the root itself and needs a non-null parent.
   */
  @NonNull
  public static PartialBillAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_bill_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBillAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if bill_amount_value is absent, id is left as R.id.bill_amount_value and the
    // your_bill_label lookup never runs.
    missingId: {
      id = R.id.bill_amount_divider;
      View billAmountDivider = ViewBindings.findChildViewById(rootView, id);
      if (billAmountDivider == null) {
        break missingId;
      }

      id = R.id.bill_amount_value;
      TextView billAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (billAmountValue == null) {
        break missingId;
      }

      id = R.id.your_bill_label;
      TextView yourBillLabel = ViewBindings.findChildViewById(rootView, id);
      if (yourBillLabel == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new PartialBillAmountBinding((ConstraintLayout) rootView, billAmountDivider,
          billAmountValue, yourBillLabel);
    }
    // getResourceName turns the failing ID into a name such as
    // "hussein.apps.talabaty:id/your_bill_label" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
