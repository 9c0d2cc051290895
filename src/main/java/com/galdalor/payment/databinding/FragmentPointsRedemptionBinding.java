/*
 * Holds the inflated points redemption layout, rooted in a ConstraintLayout, with direct
 * references to its amount wheel, list and text view. Both inflate overloads go through bind,
 * which resolves the three children in declaration order and builds the instance only when all are
 * present; otherwise it throws, naming the first absent id.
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

public final class FragmentPointsRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmountWheelView amountNumberPicker;

  @NonNull
  public final RecyclerView pointsRedemptionRecyclerview;

  @NonNull
  public final AppCompatTextView pointsRedemptionTextView;

  private FragmentPointsRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmountWheelView amountNumberPicker,
      @NonNull RecyclerView pointsRedemptionRecyclerview,
      @NonNull AppCompatTextView pointsRedemptionTextView) {
    this.rootView = rootView;
    this.amountNumberPicker = amountNumberPicker;
    this.pointsRedemptionRecyclerview = pointsRedemptionRecyclerview;
    this.pointsRedemptionTextView = pointsRedemptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_points_redemption, parent, false);
    if (attachToParent) {
      // Adding the view here, rather than through the inflater, keeps root as the value handed to
      // bind; bind needs the layout root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsRedemptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If amountNumberPicker is found but pointsRedemptionRecyclerview is not, id is left at
    // R.id.pointsRedemptionRecyclerview and the third lookup never runs.
    missingId: {
      id = R.id.amountNumberPicker;
      AmountWheelView amountNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountNumberPicker == null) {
        break missingId;
      }

      id = R.id.pointsRedemptionRecyclerview;
      RecyclerView pointsRedemptionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedemptionRecyclerview == null) {
        break missingId;
      }

      id = R.id.pointsRedemptionTextView;
      AppCompatTextView pointsRedemptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedemptionTextView == null) {
        break missingId;
      }

      // The cast assumes bind received the layout root; any other view type here raises
      // ClassCastException.
      return new FragmentPointsRedemptionBinding((ConstraintLayout) rootView, amountNumberPicker,
          pointsRedemptionRecyclerview, pointsRedemptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name resolved
    // from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
