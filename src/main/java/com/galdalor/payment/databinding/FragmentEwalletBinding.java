/*
 * Binds the fragment_ewallet layout, which holds four children under a ConstraintLayout root: an
 * AmountWheelView amount picker, a RecyclerView of used numbers, a label for that list and an
 * add-new-mobile-number text view. Both inflate overloads pass the inflated root to bind. bind
 * searches for the four children in field order and returns a binding only when all are found. The
 * RecyclerView field then refers to the same instance for the binding's life, so an adapter set on
 * it stays in place.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.amountview.AmountWheelView;
import com.galdalor.payment.R;

public final class FragmentEwalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addNewMobileNumberTextView;

  @NonNull
  public final AmountWheelView amountNumberPicker;

  @NonNull
  public final AppCompatTextView usedNumberTextView;

  @NonNull
  public final RecyclerView usedNumbersRecyclerview;

  private FragmentEwalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addNewMobileNumberTextView,
      @NonNull AmountWheelView amountNumberPicker,
      @NonNull AppCompatTextView usedNumberTextView,
      @NonNull RecyclerView usedNumbersRecyclerview) {
    this.rootView = rootView;
    this.addNewMobileNumberTextView = addNewMobileNumberTextView;
    this.amountNumberPicker = amountNumberPicker;
    this.usedNumberTextView = usedNumberTextView;
    this.usedNumbersRecyclerview = usedNumbersRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container while forcing attachToRoot false sizes the root against it without
    // adding it. With attachToParent false, the caller stays responsible for adding the view.
    View root = inflater.inflate(R.layout.fragment_ewallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEwalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first one that returns null ends the search. Only
      // that view's name appears in the error, even if later views are also missing.
      id = R.id.addNewMobileNumberTextView;
      AppCompatTextView addNewMobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (addNewMobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.amountNumberPicker;
      // The view found under this id must be an AmountWheelView. A different widget type here
      // fails at this assignment with a ClassCastException rather than later.
      AmountWheelView amountNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberPicker == null) {
        break missingId;
      }

      id = R.id.usedNumberTextView;
      AppCompatTextView usedNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (usedNumberTextView == null) {
        break missingId;
      }

      id = R.id.usedNumbersRecyclerview;
      RecyclerView usedNumbersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (usedNumbersRecyclerview == null) {
        break missingId;
      }

      return new FragmentEwalletBinding((ConstraintLayout) rootView, addNewMobileNumberTextView,
          amountNumberPicker, usedNumberTextView, usedNumbersRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
