/*
 * Binds the fragment_fawry layout: a ConstraintLayout root with an AmountWheelView amount picker,
 * a payment-methods text view, and an included layout exposed as a LayoutPayAtFawryBinding. bind
 * finds each view in declaration order. For the included layout, it first finds that layout's root
 * view by its include id, then hands it to LayoutPayAtFawryBinding.bind. The field therefore holds
 * a binding object, not a raw view.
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

import com.galdalor.core.common.view.amountview.AmountWheelView;
import com.galdalor.payment.R;

public final class FragmentFawryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountWheelView amountNumberPicker;

  /**
   * Typed as a nested binding, so the included layout's views are reached through this object
   * rather than as fields of this class.
   */
  @NonNull
  public final LayoutPayAtFawryBinding layoutPayAtFawry;

  @NonNull
  public final AppCompatTextView paymentMethodsTextView;

  private FragmentFawryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountWheelView amountNumberPicker, @NonNull LayoutPayAtFawryBinding layoutPayAtFawry,
      @NonNull AppCompatTextView paymentMethodsTextView) {
    this.rootView = rootView;
    this.amountNumberPicker = amountNumberPicker;
    this.layoutPayAtFawry = layoutPayAtFawry;
    this.paymentMethodsTextView = paymentMethodsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFawryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFawryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fawry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFawryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountNumberPicker;
      AmountWheelView amountNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberPicker == null) {
        break missingId;
      }

      id = R.id.layout_pay_at_fawry;
      // The include is looked up as a plain View because its type depends on the included layout's
      // root; only its presence is checked here.
      View layoutPayAtFawry = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAtFawry == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates from here, before the payment-methods
      // text view is searched.
      LayoutPayAtFawryBinding binding_layoutPayAtFawry = LayoutPayAtFawryBinding.bind(layoutPayAtFawry);

      id = R.id.paymentMethodsTextView;
      AppCompatTextView paymentMethodsTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsTextView == null) {
        break missingId;
      }

      return new FragmentFawryBinding((ConstraintLayout) rootView, amountNumberPicker,
          binding_layoutPayAtFawry, paymentMethodsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
