/*
 * Binds the code verification dialog layout and exposes its six child views as typed fields. These
 * include a PinEntryEditText for the code, two Buttons and three AutofitTextViews. Both inflate
 * overloads end in bind, which resolves each view by id in a fixed order. It then either
 * constructs the binding or throws, naming the first id it could not find. The instance cannot
 * change after construction, because every field is final.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class CodeVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView changeMobileNumberTextView;

  @NonNull
  public final AutofitTextView mobileNumberTextView;

  @NonNull
  public final AutofitTextView resendCodeNumberTextView;

  @NonNull
  public final Button skipTextView;

  @NonNull
  public final PinEntryEditText smsCodeEditText;

  @NonNull
  public final Button submitTextView;

  private CodeVerificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView changeMobileNumberTextView,
      @NonNull AutofitTextView mobileNumberTextView,
      @NonNull AutofitTextView resendCodeNumberTextView, @NonNull Button skipTextView,
      @NonNull PinEntryEditText smsCodeEditText, @NonNull Button submitTextView) {
    this.rootView = rootView;
    this.changeMobileNumberTextView = changeMobileNumberTextView;
    this.mobileNumberTextView = mobileNumberTextView;
    this.resendCodeNumberTextView = resendCodeNumberTextView;
    this.skipTextView = skipTextView;
    this.smsCodeEditText = smsCodeEditText;
    this.submitTextView = submitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params; false keeps the other
    // overload from calling addView on that null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout's own root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.code_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeVerificationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break exits this block with id set to the failing lookup's id. If, say,
    // resendCodeNumberTextView and submitTextView are both missing, the exception names
    // resendCodeNumberTextView, since it is checked first.
    missingId: {
      id = R.id.changeMobileNumberTextView;
      // findChildViewById casts its result to the assigned type, so each field type must match the
      // widget class declared in the layout; a different class under this id fails with
      // ClassCastException.
      AutofitTextView changeMobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeMobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.mobileNumberTextView;
      AutofitTextView mobileNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.resendCodeNumberTextView;
      AutofitTextView resendCodeNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeNumberTextView == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      Button skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.smsCodeEditText;
      PinEntryEditText smsCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeEditText == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      Button submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CodeVerificationDialogBinding((LinearLayout) rootView, changeMobileNumberTextView,
          mobileNumberTextView, resendCodeNumberTextView, skipTextView, smsCodeEditText,
          submitTextView);
    }
    // Runs only after a break; the message carries the id's package:type/entry name, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
