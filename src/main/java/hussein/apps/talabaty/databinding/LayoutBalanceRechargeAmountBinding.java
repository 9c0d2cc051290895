/*
 * Binds the layout_balance_recharge_amount card, a CardView root containing a Material text input
 * layout and its edit text. It is used on its own through inflate, or nested:
 * LayoutBalanceRechargeBinding passes its included child view straight to bind. bind requires both
 * IDs and throws with the name of the first one missing.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hussein.apps.talabaty.R;

public final class LayoutBalanceRechargeAmountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout amountInputLayout;

  private LayoutBalanceRechargeAmountBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText amountInput, @NonNull TextInputLayout amountInputLayout) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountInputLayout = amountInputLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_balance_recharge_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceRechargeAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit text is looked up before its layout, so if both are absent the error names
      // amount_input.
      id = R.id.amount_input;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amount_input_layout;
      TextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInputLayout == null) {
        break missingId;
      }

      // The root must be a CardView, and the included view passed in from an enclosing binding
      // goes through the same cast.
      return new LayoutBalanceRechargeAmountBinding((CardView) rootView, amountInput,
          amountInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into its readable resource name, so the exception message
    // identifies the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
