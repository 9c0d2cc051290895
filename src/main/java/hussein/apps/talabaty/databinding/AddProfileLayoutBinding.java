/*
 * Binds the add_profile_layout form under a ConstraintLayout root. The form holds first name, last
 * name and mobile text fields, a gender radio group with male and female buttons, a gender label,
 * a contact-picker image and OK and Cancel text views. inflate produces the view tree and hands it
 * to bind, which resolves all ten child views in a fixed order inside one labeled block. The first
 * lookup that comes back null ends the block and turns into a NullPointerException naming that id,
 * so a binding exists only when all ten views were found.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import hussein.apps.talabaty.R;

/**
 * Each public field is a view inside add_profile_layout, found once in bind and never reassigned.
 */
public final class AddProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final TextInputEditText firstNameEdittext;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextInputEditText lastNameEdittext;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final TextInputEditText mobileEdittext;

  @NonNull
  public final TextView okTextView;

  @NonNull
  public final ImageView pickContactImage;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private AddProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTextView, @NonNull RadioButton femaleRadioButton,
      @NonNull TextInputEditText firstNameEdittext, @NonNull TextView genderLabel,
      @NonNull RadioGroup genderRadioGroup, @NonNull TextInputEditText lastNameEdittext,
      @NonNull RadioButton maleRadioButton, @NonNull TextInputEditText mobileEdittext,
      @NonNull TextView okTextView, @NonNull ImageView pickContactImage) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.femaleRadioButton = femaleRadioButton;
    this.firstNameEdittext = firstNameEdittext;
    this.genderLabel = genderLabel;
    this.genderRadioGroup = genderRadioGroup;
    this.lastNameEdittext = lastNameEdittext;
    this.maleRadioButton = maleRadioButton;
    this.mobileEdittext = mobileEdittext;
    this.okTextView = okTextView;
    this.pickContactImage = pickContactImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the inflater uses it only for layout params. When attachToParent is
    // true the view is added below, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.add_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and each one sets id first. If, say, cancel_text_view and
      // female_radio_button are found but first_name_edittext is not, the break leaves id equal to
      // R.id.first_name_edittext and later views are never searched.
      id = R.id.cancel_text_view;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.female_radio_button;
      RadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioButton == null) {
        break missingId;
      }

      id = R.id.first_name_edittext;
      TextInputEditText firstNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdittext == null) {
        break missingId;
      }

      id = R.id.gender_label;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.gender_radio_group;
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.last_name_edittext;
      TextInputEditText lastNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdittext == null) {
        break missingId;
      }

      id = R.id.male_radio_button;
      RadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButton == null) {
        break missingId;
      }

      id = R.id.mobile_edittext;
      TextInputEditText mobileEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobileEdittext == null) {
        break missingId;
      }

      id = R.id.ok_text_view;
      TextView okTextView = ViewBindings.findChildViewById(rootView, id);
      if (okTextView == null) {
        break missingId;
      }

      id = R.id.pickContactImage;
      ImageView pickContactImage = ViewBindings.findChildViewById(rootView, id);
      if (pickContactImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise bind throws
      // ClassCastException even though every child was found.
      return new AddProfileLayoutBinding((ConstraintLayout) rootView, cancelTextView,
          femaleRadioButton, firstNameEdittext, genderLabel, genderRadioGroup, lastNameEdittext,
          maleRadioButton, mobileEdittext, okTextView, pickContactImage);
    }
    // Only the first missing id reaches the message; any views after it in the order above were
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
