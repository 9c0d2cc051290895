/*
 * Binds the layout_service_bill layout: a ConstraintLayout root with a review button and an
 * included phone sub-layout, exposed through its own LayoutBillPhoneBinding. bind checks the
 * button first, then finds the include root and wraps it, so a missing button is reported before
 * anything about the include.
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

public final class LayoutServiceBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton billReviewBtn;

  /**
   * A nested binding rather than a View; the views of the included layout are read through it.
   */
  @NonNull
  public final LayoutBillPhoneBinding layoutBillPhone;

  private LayoutServiceBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton billReviewBtn, @NonNull LayoutBillPhoneBinding layoutBillPhone) {
    this.rootView = rootView;
    this.billReviewBtn = billReviewBtn;
    this.layoutBillPhone = layoutBillPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root that bind needs; a true attachToParent then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bill_review_btn;
      AppCompatButton billReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (billReviewBtn == null) {
        break missingId;
      }

      id = R.id.layout_bill_phone;
      View layoutBillPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillPhone == null) {
        break missingId;
      }
      // Anything this nested bind throws passes straight out of this method instead of through the
      // missingId handler, so its message may name ids of the included layout rather than this
      // one.
      LayoutBillPhoneBinding binding_layoutBillPhone = LayoutBillPhoneBinding.bind(layoutBillPhone);

      return new LayoutServiceBillBinding((ConstraintLayout) rootView, billReviewBtn,
          binding_layoutBillPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
