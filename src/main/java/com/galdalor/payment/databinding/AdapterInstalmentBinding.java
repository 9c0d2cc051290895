/*
 * Holds typed references to the views of the adapter_instalment layout: a ConstraintLayout root, a
 * provider image and a provider title. Both inflate overloads end in bind, which looks up each
 * required child once. The fields then stay fixed for the object's life, so callers reach the
 * views without searching again.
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

public final class AdapterInstalmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView providerImageView;

  @NonNull
  public final AppCompatTextView providerTitleTextView;

  private AdapterInstalmentBinding(@NonNull ConstraintLayout rootView,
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
  public static AdapterInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. attachToRoot
    // stays false so the returned root is the layout's own view, which is what bind needs.
    View root = inflater.inflate(R.layout.adapter_instalment, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInstalmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out leaves id naming the view that was missing;
    // the message below is built from it.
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

      return new AdapterInstalmentBinding((ConstraintLayout) rootView, providerImageView,
          providerTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
