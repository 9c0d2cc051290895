/*
 * Connects the annotated view fields of UpdateProfileDetailsDialog to an inflated layout and
 * routes clicks back to it. The constructor looks up each view by id, failing if a view is missing
 * or has the wrong type. It attaches a debouncing listener to the four clickable views, and each
 * listener forwards to onViewClicked. Those four views are kept so unbind can detach their
 * listeners, and unbind also nulls every field it set.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;

import hussein.apps.talabaty.R;

public class UpdateProfileDetailsDialog_ViewBinding implements Unbinder {
  private UpdateProfileDetailsDialog target;

  /**
   * Held only so unbind can remove the click listener set in the constructor; the three fields
   * below serve the same role for the other clickable views.
   */
  private View view7f0a0104;

  private View view7f0a00b9;

  private View view7f0a0433;

  private View view7f0a021f;

  public UpdateProfileDetailsDialog_ViewBinding(UpdateProfileDetailsDialog target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the target field, remembered in
    // its own field and given a listener.
    View view;
    // Throws when the id is absent or the view has another type, naming the field in the message.
    target.firstNameEdittext = Utils.findRequiredViewAsType(source, R.id.first_name_edittext, "field 'firstNameEdittext'", TextInputEditText.class);
    target.lastNameEdittext = Utils.findRequiredViewAsType(source, R.id.last_name_edittext, "field 'lastNameEdittext'", TextInputEditText.class);
    target.mobileEdittext = Utils.findRequiredViewAsType(source, R.id.mobile_edittext, "field 'mobileEdittext'", TextInputEditText.class);
    target.emailEdittext = Utils.findRequiredViewAsType(source, R.id.email_edittext, "field 'emailEdittext'", TextInputEditText.class);
    target.maleRadioButton = Utils.findRequiredViewAsType(source, R.id.male_radio_button, "field 'maleRadioButton'", MaterialRadioButton.class);
    target.femaleRadioButton = Utils.findRequiredViewAsType(source, R.id.female_radio_button, "field 'femaleRadioButton'", MaterialRadioButton.class);
    target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_radio_group, "field 'genderRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.birth_date_value, "field 'birthDateValue' and method 'onViewClicked'");
    target.birthDateValue = Utils.castView(view, R.id.birth_date_value, "field 'birthDateValue'", TextView.class);
    view7f0a0104 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_image_imageview, "field 'addImageImageView' and method 'onViewClicked'");
    target.addImageImageView = Utils.castView(view, R.id.add_image_imageview, "field 'addImageImageView'", AppCompatImageView.class);
    view7f0a00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_text_view, "field 'okTextView' and method 'onViewClicked'");
    target.okTextView = Utils.castView(view, R.id.ok_text_view, "field 'okTextView'", TextView.class);
    view7f0a0433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_text_view, "field 'deleteTextView' and method 'onViewClicked'");
    target.deleteTextView = Utils.castView(view, R.id.delete_text_view, "field 'deleteTextView'", TextView.class);
    view7f0a021f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The Facebook button is bound as a field only; no click handler is attached to it.
    target.facebookLoginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'facebookLoginButton'", LoginButton.class);
  }

  /**
   * Can run only once: the target reference is cleared first, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    UpdateProfileDetailsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstNameEdittext = null;
    target.lastNameEdittext = null;
    target.mobileEdittext = null;
    target.emailEdittext = null;
    target.maleRadioButton = null;
    target.femaleRadioButton = null;
    target.genderRadioGroup = null;
    target.birthDateValue = null;
    target.addImageImageView = null;
    target.okTextView = null;
    target.deleteTextView = null;
    target.facebookLoginButton = null;

    // Removing the listeners means the views no longer reach the dialog through them after it is
    // released.
    view7f0a0104.setOnClickListener(null);
    view7f0a0104 = null;
    view7f0a00b9.setOnClickListener(null);
    view7f0a00b9 = null;
    view7f0a0433.setOnClickListener(null);
    view7f0a0433 = null;
    view7f0a021f.setOnClickListener(null);
    view7f0a021f = null;
  }
}
