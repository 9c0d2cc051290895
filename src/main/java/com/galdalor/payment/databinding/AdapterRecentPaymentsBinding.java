/*
 * Binds the adapter_recent_payments layout, whose ConstraintLayout root holds two text views for a
 * payment's date and total. Inflating runs through the three-argument inflate into bind, and bind
 * can also be called directly on an existing view. Either way, a missing child ends the call with
 * a NullPointerException instead of a partly filled binding.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.payment.R;

public final class AdapterRecentPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView paymentDateTextView;

  @NonNull
  public final AppCompatTextView paymentTotalTextView;

  private AdapterRecentPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView paymentDateTextView,
      @NonNull AppCompatTextView paymentTotalTextView) {
    this.rootView = rootView;
    this.paymentDateTextView = paymentDateTextView;
    this.paymentTotalTextView = paymentTotalTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, which the caller places in its container.
    return rootView;
  }

  @NonNull
  public static AdapterRecentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attachment, if requested, happens only through
    // addView below, once inflation has finished.
    View root = inflater.inflate(R.layout.adapter_recent_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecentPaymentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The date view is searched first. If both views were absent the exception would name the
      // date view, because the search stops at the first miss.
      id = R.id.paymentDateTextView;
      AppCompatTextView paymentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTextView == null) {
        break missingId;
      }

      id = R.id.paymentTotalTextView;
      AppCompatTextView paymentTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalTextView == null) {
        break missingId;
      }

      return new AdapterRecentPaymentsBinding((ConstraintLayout) rootView, paymentDateTextView,
          paymentTotalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
