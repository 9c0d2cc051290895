/*
 * Holds the inflated OTP screen, rooted in a NestedScrollView, together with direct references to
 * its confirm button, two text views and OTP input. Both inflate overloads end in bind, which
 * looks up every required child once and passes them to the private constructor, so a layout
 * missing any of them fails at once rather than leaving a null field.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.payment.R;
import com.mukesh.OtpView;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView confirmMobileTitleTextView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final OtpView otpEditText;

  private FragmentOtpBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton confirmButton, @NonNull AppCompatTextView confirmMobileTitleTextView,
      @NonNull AppCompatTextView messageTextView, @NonNull OtpView otpEditText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmMobileTitleTextView = confirmMobileTitleTextView;
    this.messageTextView = messageTextView;
    this.otpEditText = otpEditText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself instead of the parent,
    // while a given parent still supplies layout params; attaching by hand afterwards keeps that
    // return value. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so the first null breaks out with id naming that view,
    // and no later view is searched.
    missingId: {
      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmMobileTitleTextView;
      AppCompatTextView confirmMobileTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmMobileTitleTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      OtpView otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      return new FragmentOtpBinding((NestedScrollView) rootView, confirmButton,
          confirmMobileTitleTextView, messageTextView, otpEditText);
    }
    // Example: with only messageTextView absent, id holds R.id.messageTextView and the message
    // ends with a name of the form package:id/messageTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
