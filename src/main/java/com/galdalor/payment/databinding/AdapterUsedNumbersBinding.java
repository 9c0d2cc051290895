/*
 * Gives typed access to the adapter_used_numbers layout, whose ConstraintLayout root holds the
 * deleteNumberImageView and iconImageView images and the phoneNumberTextView text. Both inflate
 * paths end in bind, which checks the three children in declaration order. It builds the object
 * only once all three are found, so every public field is non-null after construction.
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

public final class AdapterUsedNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteNumberImageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView phoneNumberTextView;

  private AdapterUsedNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteNumberImageView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView phoneNumberTextView) {
    this.rootView = rootView;
    this.deleteNumberImageView = deleteNumberImageView;
    this.iconImageView = iconImageView;
    this.phoneNumberTextView = phoneNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUsedNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller must add it to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUsedNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_used_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUsedNumbersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit: any failed lookup breaks to the code after it and
    // skips construction entirely.
    missingId: {
      id = R.id.deleteNumberImageView;
      AppCompatImageView deleteNumberImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteNumberImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      AppCompatTextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      // Arguments follow constructor order: delete image, icon image, then phone number text.
      // Swapping the two images would compile but bind the wrong views.
      return new AdapterUsedNumbersBinding((ConstraintLayout) rootView, deleteNumberImageView,
          iconImageView, phoneNumberTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
