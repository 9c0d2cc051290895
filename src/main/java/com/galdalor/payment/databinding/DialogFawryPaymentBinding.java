/*
 * Exposes the views of the dialog_fawry_payment layout under a ConstraintLayout root: a message
 * text, an OK control that is an AppCompatTextView rather than a button widget, and a provider
 * image. The layout can be inflated through inflate, or an existing view can be passed to bind.
 * bind finds the three children once, and the constructor stores them in final fields.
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

public final class DialogFawryPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageTextView;

  /**
   * Declared as an AppCompatTextView, so click handling is set on a text view. Code that expects a
   * Button type will not compile against this field.
   */
  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatImageView providerImageView;

  private DialogFawryPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageTextView, @NonNull AppCompatTextView okButton,
      @NonNull AppCompatImageView providerImageView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.okButton = okButton;
    this.providerImageView = providerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFawryPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFawryPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The attachToParent flag is applied afterwards by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fawry_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFawryPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.providerImageView;
      AppCompatImageView providerImageView = ViewBindings.findChildViewById(rootView, id);
      if (providerImageView == null) {
        break missingId;
      }

      // Reached only once the message, OK and image lookups have all succeeded, in that order.
      return new DialogFawryPaymentBinding((ConstraintLayout) rootView, messageTextView, okButton,
          providerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
