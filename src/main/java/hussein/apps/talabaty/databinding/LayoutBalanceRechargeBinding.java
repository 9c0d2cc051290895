/*
 * Binds the layout_balance_recharge screen: a ConstraintLayout root with a review button and two
 * included sections. The sections' views are exposed through nested
 * LayoutBalanceRechargeAmountBinding and LayoutBalanceRechargePhoneBinding objects. bind looks up
 * the button, then each included root by ID, and hands each one to the child class's bind before
 * constructing this binding. A missing include produces this class's error; a missing view inside
 * an include is reported by the child's bind instead.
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

public final class LayoutBalanceRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton billReviewBtn;

  @NonNull
  public final LayoutBalanceRechargeAmountBinding layoutBalanceRechargeAmount;

  @NonNull
  public final LayoutBalanceRechargePhoneBinding layoutBalanceRechargePhone;

  private LayoutBalanceRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton billReviewBtn,
      @NonNull LayoutBalanceRechargeAmountBinding layoutBalanceRechargeAmount,
      @NonNull LayoutBalanceRechargePhoneBinding layoutBalanceRechargePhone) {
    this.rootView = rootView;
    this.billReviewBtn = billReviewBtn;
    this.layoutBalanceRechargeAmount = layoutBalanceRechargeAmount;
    this.layoutBalanceRechargePhone = layoutBalanceRechargePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_balance_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalanceRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bill_review_btn;
      AppCompatButton billReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (billReviewBtn == null) {
        break missingId;
      }

      id = R.id.layout_balance_recharge_amount;
      // Looked up as a plain View because the include's root is handed to the child binding, which
      // does its own cast to CardView.
      View layoutBalanceRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceRechargeAmount == null) {
        break missingId;
      }
      // The child binding runs immediately. If the amount card lacks amount_input, the child
      // throws naming that ID, and the phone section is never looked up.
      LayoutBalanceRechargeAmountBinding binding_layoutBalanceRechargeAmount = LayoutBalanceRechargeAmountBinding.bind(layoutBalanceRechargeAmount);

      id = R.id.layout_balance_recharge_phone;
      View layoutBalanceRechargePhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceRechargePhone == null) {
        break missingId;
      }
      // The phone card is handed over the same way; its three inner views must all exist or
      // LayoutBalanceRechargePhoneBinding.bind throws.
      LayoutBalanceRechargePhoneBinding binding_layoutBalanceRechargePhone = LayoutBalanceRechargePhoneBinding.bind(layoutBalanceRechargePhone);

      // Reached only when the button and both includes were found and both child bindings
      // returned, so every field of the new binding is non-null.
      return new LayoutBalanceRechargeBinding((ConstraintLayout) rootView, billReviewBtn,
          binding_layoutBalanceRechargeAmount, binding_layoutBalanceRechargePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
