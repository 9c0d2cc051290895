/*
 * Holds typed references to the nine views of the layout_choice_payment layout, which sit under a
 * ConstraintLayout root, so callers reach the amount, reference and contact controls without
 * repeated id lookups. Both inflate overloads end in bind. bind looks up each view by id among the
 * root's descendants, stops at the first one that is absent, and only calls the private
 * constructor when every view was found. Instances come only from that path, and every field is
 * final, so a binding stays tied to the one view tree it was made from.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import hussein.apps.talabaty.R;

public final class LayoutChoicePaymentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the ConstraintLayout that bind cast it
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final CardView amountsCardview;

  @NonNull
  public final TextInputEditText amountsInput;

  @NonNull
  public final TextInputLayout amountsInputLayout;

  @NonNull
  public final AppCompatButton billReviewBtn;

  @NonNull
  public final TextInputEditText mobileNumInput;

  @NonNull
  public final TextInputLayout referenceNumInputLayout;

  @NonNull
  public final AppCompatImageView selectContactImageview;

  private LayoutChoicePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountInput, @NonNull TextInputLayout amountInputLayout,
      @NonNull CardView amountsCardview, @NonNull TextInputEditText amountsInput,
      @NonNull TextInputLayout amountsInputLayout, @NonNull AppCompatButton billReviewBtn,
      @NonNull TextInputEditText mobileNumInput,
      @NonNull TextInputLayout referenceNumInputLayout,
      @NonNull AppCompatImageView selectContactImageview) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.amountInputLayout = amountInputLayout;
    this.amountsCardview = amountsCardview;
    this.amountsInput = amountsInput;
    this.amountsInputLayout = amountsInputLayout;
    this.billReviewBtn = billReviewBtn;
    this.mobileNumInput = mobileNumInput;
    this.referenceNumInputLayout = referenceNumInputLayout;
    this.selectContactImageview = selectContactImageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoicePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached,
    // so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoicePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs. The parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_choice_payment, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoicePaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the view that was not found. The lookups run in this order, so when several views are
    // missing only the first, amount_input before the rest, is reported.
    missingId: {
      id = R.id.amount_input;
      // findChildViewById searches below the root, not the root itself, and yields null when
      // nothing under it has this id.
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amount_input_layout;
      TextInputLayout amountInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountInputLayout == null) {
        break missingId;
      }

      id = R.id.amounts_cardview;
      CardView amountsCardview = ViewBindings.findChildViewById(rootView, id);
      if (amountsCardview == null) {
        break missingId;
      }

      id = R.id.amounts_input;
      TextInputEditText amountsInput = ViewBindings.findChildViewById(rootView, id);
      if (amountsInput == null) {
        break missingId;
      }

      id = R.id.amounts_input_layout;
      TextInputLayout amountsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountsInputLayout == null) {
        break missingId;
      }

      id = R.id.bill_review_btn;
      AppCompatButton billReviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (billReviewBtn == null) {
        break missingId;
      }

      id = R.id.mobile_num_input;
      TextInputEditText mobileNumInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumInput == null) {
        break missingId;
      }

      id = R.id.reference_num_input_layout;
      TextInputLayout referenceNumInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceNumInputLayout == null) {
        break missingId;
      }

      id = R.id.select_contact_imageview;
      AppCompatImageView selectContactImageview = ViewBindings.findChildViewById(rootView, id);
      if (selectContactImageview == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups succeeded.
      return new LayoutChoicePaymentBinding((ConstraintLayout) rootView, amountInput,
          amountInputLayout, amountsCardview, amountsInput, amountsInputLayout, billReviewBtn,
          mobileNumInput, referenceNumInputLayout, selectContactImageview);
    }
    // getResourceName turns the int id back into its package:id/entry form, so a missing
    // amounts_cardview is reported by its name instead of a bare number. A mismatch between layout
    // and binding therefore fails here at bind time, not later at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
