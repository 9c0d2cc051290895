/*
 * Binds the change-password layout: three AppCompatEditText fields and two Buttons under a
 * LinearLayout root. inflate produces the view tree and passes it to bind. bind checks the five
 * ids one after another and either builds a fully populated instance or throws a
 * NullPointerException for the first id that is absent.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelChangePassword;

  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final AppCompatEditText currentPasswordEditText;

  @NonNull
  public final AppCompatEditText newPasswordEditText;

  @NonNull
  public final Button submitChangePassword;

  /**
   * Private, so every instance comes from bind with all five views already confirmed non-null.
   */
  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelChangePassword, @NonNull AppCompatEditText confirmPasswordEditText,
      @NonNull AppCompatEditText currentPasswordEditText,
      @NonNull AppCompatEditText newPasswordEditText, @NonNull Button submitChangePassword) {
    this.rootView = rootView;
    this.cancelChangePassword = cancelChangePassword;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.currentPasswordEditText = currentPasswordEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.submitChangePassword = submitChangePassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps root as the inflated view
    // itself. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception reports. If both
      // currentPasswordEditText and newPasswordEditText are missing, the message names the
      // current-password id, because it is checked at the third step and the new-password id at
      // the fourth.
      id = R.id.cancelChangePassword;
      Button cancelChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cancelChangePassword == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      AppCompatEditText confirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.currentPasswordEditText;
      AppCompatEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      AppCompatEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.submitChangePassword;
      Button submitChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (submitChangePassword == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and a different root type throws
      // ClassCastException after all five children have been found.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, cancelChangePassword,
          confirmPasswordEditText, currentPasswordEditText, newPasswordEditText,
          submitChangePassword);
    }
    // This runs only after a break. The message carries the full resource name of the id that was
    // last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
