/*
 * Wraps the adapter_points_redemption layout, exposing its provider image and provider title as
 * final fields beside a ConstraintLayout root. A binding comes either from inflating the layout or
 * from passing an existing view to bind. In both paths bind does the single search for each child,
 * and the constructor only stores what it found.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.payment.R;

public final class AdapterPointsRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView providerImageView;

  @NonNull
  public final AppCompatTextView providerTitleTextView;

  private AdapterPointsRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView providerImageView,
      @NonNull AppCompatTextView providerTitleTextView) {
    this.rootView = rootView;
    this.providerImageView = providerImageView;
    this.providerTitleTextView = providerTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPointsRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached and its root
    // gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPointsRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_points_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPointsRedemptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.providerImageView;
      AppCompatImageView providerImageView = ViewBindings.findChildViewById(rootView, id);
      if (providerImageView == null) {
        break missingId;
      }

      id = R.id.providerTitleTextView;
      AppCompatTextView providerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (providerTitleTextView == null) {
        break missingId;
      }

      // Reaching this return means both lookups succeeded. The cast then requires the root to be a
      // ConstraintLayout, or a ClassCastException follows.
      return new AdapterPointsRedemptionBinding((ConstraintLayout) rootView, providerImageView,
          providerTitleTextView);
    }
    // getResourceName converts the missing child's id into its resource name, so the message reads
    // like "...:id/providerTitleTextView" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
