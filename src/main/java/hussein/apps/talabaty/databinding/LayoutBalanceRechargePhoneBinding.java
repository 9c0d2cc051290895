/*
 * Binds the layout_balance_recharge_phone card: a CardView root with a phone number input, its
 * input layout and a contact-selection image view. Instances come from inflate, or from
 * LayoutBalanceRechargeBinding, which passes the included card's root to bind. bind requires all
 * three IDs, checks them in the order input, layout, image, and throws with the name of the first
 * one missing.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hussein.apps.talabaty.R;

public final class LayoutBalanceRechargePhoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextInputEditText mobileNumInput;

  @NonNull
  public final TextInputLayout mobileNumInputLayout;

  @NonNull
  public final AppCompatImageView selectContactImageview;

  private LayoutBalanceRechargePhoneBinding(@NonNull CardView rootView,
      @NonNull TextInputEditText mobileNumInput, @NonNull TextInputLayout mobileNumInputLayout,
      @NonNull AppCompatImageView selectContactImageview) {
    this.rootView = rootView;
    this.mobileNumInput = mobileNumInput;
    this.mobileNumInputLayout = mobileNumInputLayout;
    this.selectContactImageview = selectContactImageview;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceRechargePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceRechargePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_balance_recharge_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceRechargePhoneBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, id ends as whichever one failed first. For example, if only
    // select_contact_imageview is absent, the first two lookups succeed and id holds the image's
    // ID when the break fires.
    missingId: {
      id = R.id.mobile_num_input;
      TextInputEditText mobileNumInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumInput == null) {
        break missingId;
      }

      id = R.id.mobile_num_input_layout;
      TextInputLayout mobileNumInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumInputLayout == null) {
        break missingId;
      }

      id = R.id.select_contact_imageview;
      AppCompatImageView selectContactImageview = ViewBindings.findChildViewById(rootView, id);
      if (selectContactImageview == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the root must be a CardView
      // or the cast throws.
      return new LayoutBalanceRechargePhoneBinding((CardView) rootView, mobileNumInput,
          mobileNumInputLayout, selectContactImageview);
    }
    // The name comes from the ID left by the failed lookup, so it identifies a view inside this
    // card, not the enclosing screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
