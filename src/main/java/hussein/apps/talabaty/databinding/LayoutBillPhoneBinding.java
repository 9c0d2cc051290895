/*
 * Binds the layout_bill_phone card, a CardView root from which it exposes a mobile-number input
 * layout and a reference-number edit text. inflate passes the new view tree to bind. bind looks up
 * mobile_num_input_layout, then reference_num_input, and throws with the name of the first missing
 * ID.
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

/**
 * This is similar to
 * {@code layout_balance_recharge_phone.xml} but without the select contact button.
 */
public final class LayoutBillPhoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Taken from mobile_num_input_layout, the same ID name the recharge phone card uses for its
   * input layout.
   */
  @NonNull
  public final TextInputLayout mobileNumInputLayout;

  /**
   * The only edit text bound here. It comes from reference_num_input, not from the
   * mobile_num_input ID that the recharge phone card binds.
   */
  @NonNull
  public final TextInputEditText referenceNumInput;

  private LayoutBillPhoneBinding(@NonNull CardView rootView,
      @NonNull TextInputLayout mobileNumInputLayout,
      @NonNull TextInputEditText referenceNumInput) {
    this.rootView = rootView;
    this.mobileNumInputLayout = mobileNumInputLayout;
    this.referenceNumInput = referenceNumInput;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBillPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBillPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bill_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBillPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each null exits the block with id still naming that view.
    // For example, a card lacking reference_num_input reports that ID.
    missingId: {
      id = R.id.mobile_num_input_layout;
      TextInputLayout mobileNumInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumInputLayout == null) {
        break missingId;
      }

      id = R.id.reference_num_input;
      TextInputEditText referenceNumInput = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumInput == null) {
        break missingId;
      }

      // The root must be a CardView; any other type fails this cast with a ClassCastException.
      return new LayoutBillPhoneBinding((CardView) rootView, mobileNumInputLayout,
          referenceNumInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
