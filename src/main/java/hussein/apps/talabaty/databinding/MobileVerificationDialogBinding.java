/*
 * Binds the mobile_verification_dialog layout, a LinearLayout root, to four typed children: two
 * AutofitTextViews, a CountryCodePicker and an AppCompatEditText. Whether the caller inflates
 * through inflate or passes an existing root to bind, construction always goes through bind. bind
 * checks the children in field order and throws on the first one it cannot find, so a returned
 * binding has no null fields.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rilixtech.CountryCodePicker;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class MobileVerificationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView cancelTextView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final AutofitTextView nextStepTextView;

  @NonNull
  public final AppCompatEditText phoneNumberEditText;

  private MobileVerificationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView cancelTextView, @NonNull CountryCodePicker countryCodePicker,
      @NonNull AutofitTextView nextStepTextView, @NonNull AppCompatEditText phoneNumberEditText) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.countryCodePicker = countryCodePicker;
    this.nextStepTextView = nextStepTextView;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileVerificationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only provides layout parameters. Attaching follows
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.mobile_verification_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileVerificationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so when a null result leaves the block it still names
    // the failing view. For example, if countryCodePicker is absent, the break happens with id
    // equal to R.id.countryCodePicker, and the later lookups do not run.
    missingId: {
      id = R.id.cancelTextView;
      AutofitTextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.nextStepTextView;
      AutofitTextView nextStepTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      AppCompatEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even when all
      // four children were found.
      return new MobileVerificationDialogBinding((LinearLayout) rootView, cancelTextView,
          countryCodePicker, nextStepTextView, phoneNumberEditText);
    }
    // The exception text joins the fixed prefix with the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
