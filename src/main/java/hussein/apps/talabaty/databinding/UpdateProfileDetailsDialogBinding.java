/*
 * Binds update_profile_details_dialog, a NestedScrollView root with sixteen required descendants
 * that become public final fields. These are name, email and mobile inputs, a gender group with
 * two radio buttons, birth date and photo views, text actions and a LoginButton. Inflation always
 * goes through bind, which looks the ids up in a fixed order and stops at the first one absent.
 * The divider child is not kept as a view but wrapped in its own FacebookDividerLayoutBinding, so
 * its contents are reached through that nested binding.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import hussein.apps.talabaty.R;

/**
 * A view binding which isn't used with the merge tag.
 */
public final class UpdateProfileDetailsDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView addImageImageview;

  @NonNull
  public final TextView addPhotoLabel;

  @NonNull
  public final TextView birthDateLabel;

  @NonNull
  public final TextView birthDateValue;

  @NonNull
  public final TextView deleteTextView;

  /**
   * Holds the nested binding that bind builds from the view with id divider, not that view itself.
   */
  @NonNull
  public final FacebookDividerLayoutBinding divider;

  @NonNull
  public final TextInputEditText emailEdittext;

  @NonNull
  public final MaterialRadioButton femaleRadioButton;

  @NonNull
  public final TextInputEditText firstNameEdittext;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final RadioGroup genderRadioGroup;

  @NonNull
  public final TextInputEditText lastNameEdittext;

  /**
   * Found and stored like any other child; nothing in this class configures the button.
   */
  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final MaterialRadioButton maleRadioButton;

  @NonNull
  public final TextInputEditText mobileEdittext;

  @NonNull
  public final TextView okTextView;

  /**
   * Private, so instances only come from bind after each argument has been found non-null.
   */
  private UpdateProfileDetailsDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView addImageImageview, @NonNull TextView addPhotoLabel,
      @NonNull TextView birthDateLabel, @NonNull TextView birthDateValue,
      @NonNull TextView deleteTextView, @NonNull FacebookDividerLayoutBinding divider,
      @NonNull TextInputEditText emailEdittext, @NonNull MaterialRadioButton femaleRadioButton,
      @NonNull TextInputEditText firstNameEdittext, @NonNull TextView genderLabel,
      @NonNull RadioGroup genderRadioGroup, @NonNull TextInputEditText lastNameEdittext,
      @NonNull LoginButton loginButton, @NonNull MaterialRadioButton maleRadioButton,
      @NonNull TextInputEditText mobileEdittext, @NonNull TextView okTextView) {
    this.rootView = rootView;
    this.addImageImageview = addImageImageview;
    this.addPhotoLabel = addPhotoLabel;
    this.birthDateLabel = birthDateLabel;
    this.birthDateValue = birthDateValue;
    this.deleteTextView = deleteTextView;
    this.divider = divider;
    this.emailEdittext = emailEdittext;
    this.femaleRadioButton = femaleRadioButton;
    this.firstNameEdittext = firstNameEdittext;
    this.genderLabel = genderLabel;
    this.genderRadioGroup = genderRadioGroup;
    this.lastNameEdittext = lastNameEdittext;
    this.loginButton = loginButton;
    this.maleRadioButton = maleRadioButton;
    this.mobileEdittext = mobileEdittext;
    this.okTextView = okTextView;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateProfileDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProfileDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and the parent only shapes its layout parameters. A
    // true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.update_profile_details_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so a null result leaves the id of the missing
   * view in place for the exception below.
   */
  @NonNull
  public static UpdateProfileDetailsDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order and only the first miss is reported. A layout lacking both
      // add_photo_label and ok_text_view fails naming add_photo_label.
      id = R.id.add_image_imageview;
      AppCompatImageView addImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (addImageImageview == null) {
        break missingId;
      }

      id = R.id.add_photo_label;
      TextView addPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoLabel == null) {
        break missingId;
      }

      id = R.id.birth_date_label;
      TextView birthDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthDateLabel == null) {
        break missingId;
      }

      id = R.id.birth_date_value;
      TextView birthDateValue = ViewBindings.findChildViewById(rootView, id);
      if (birthDateValue == null) {
        break missingId;
      }

      id = R.id.delete_text_view;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Fetched as a plain View because only the nested binding built from it is kept.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything the nested bind throws stops this
      // method before email_edittext is searched.
      FacebookDividerLayoutBinding binding_divider = FacebookDividerLayoutBinding.bind(divider);

      id = R.id.email_edittext;
      TextInputEditText emailEdittext = ViewBindings.findChildViewById(rootView, id);
      if (emailEdittext == null) {
        break missingId;
      }

      id = R.id.female_radio_button;
      MaterialRadioButton femaleRadioButton = ViewBindings.findChildViewById(rootView, id);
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
      // The group and each radio button are looked up independently by id; no link between them is
      // recorded here.
      RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderRadioGroup == null) {
        break missingId;
      }

      id = R.id.last_name_edittext;
      TextInputEditText lastNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdittext == null) {
        break missingId;
      }

      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.male_radio_button;
      MaterialRadioButton maleRadioButton = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast requires a NestedScrollView at the top of the layout; any other root type
      // throws ClassCastException.
      return new UpdateProfileDetailsDialogBinding((NestedScrollView) rootView, addImageImageview,
          addPhotoLabel, birthDateLabel, birthDateValue, deleteTextView, binding_divider,
          emailEdittext, femaleRadioButton, firstNameEdittext, genderLabel, genderRadioGroup,
          lastNameEdittext, loginButton, maleRadioButton, mobileEdittext, okTextView);
    }
    // Example: if birth_date_value is absent, the first four lookups pass and the fourth breaks
    // with id set to R.id.birth_date_value. The message then ends in id/birth_date_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
