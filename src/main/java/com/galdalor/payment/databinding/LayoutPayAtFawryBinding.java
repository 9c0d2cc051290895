/*
 * Holds the inflated provider layout, rooted in a ConstraintLayout, with direct references to its
 * provider image and title. The inflate overloads pass the layout root to bind, which requires
 * both children and returns a new instance only when both are found.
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

public final class LayoutPayAtFawryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView providerImageView;

  @NonNull
  public final AppCompatTextView providerTitleTextView;

  private LayoutPayAtFawryBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPayAtFawryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayAtFawryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the returned view is the layout root, not the parent;
    // the parent still gives layout params. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_pay_at_fawry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayAtFawryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups: a missing image stops at R.id.providerImageView; otherwise a missing title
    // stops at R.id.providerTitleTextView.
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

      return new LayoutPayAtFawryBinding((ConstraintLayout) rootView, providerImageView,
          providerTitleTextView);
    }
    // getResourceName turns the stored id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
