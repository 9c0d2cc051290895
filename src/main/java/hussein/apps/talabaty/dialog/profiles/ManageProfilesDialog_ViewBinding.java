/*
 * Binds the profiles dialog's views into fields of ManageProfilesDialog and routes their clicks,
 * then undoes all of it in unbind. The constructor looks up every view as required, so a missing
 * id or wrong type throws before construction finishes. Each clickable view is also kept in a
 * private field here because unbind needs it to clear its listener, including the three views the
 * dialog holds no field for. unbind works once: it nulls target first and throws if called again.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;

import hussein.apps.talabaty.R;

/**
 * Binds the profiles dialog's views; every clickable view, with or without a field, goes to the
 * one onViewClicked handler, which dispatches on the view id.
 */
public class ManageProfilesDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; its nullness is how unbind detects a second call.
   */
  private ManageProfilesDialog target;

  /**
   * Kept only to clear its click listener in unbind.
   */
  private View viewAddProfileLayout;

  private View viewTapToRetryTextview;

  private View viewDoneTextView;

  private View viewTvDeleteAccount;

  private View viewOkTextView;

  private View viewCancelTextView;

  /**
   * Like ok and cancel, this view has no field on target and is reachable only here.
   */
  private View viewPickContactImage;

  @UiThread
  public ManageProfilesDialog_ViewBinding(final ManageProfilesDialog target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception message when the view is missing or of
    // another type.
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.mobile_edittext, "field 'phoneEditText'", TextInputEditText.class);
    target.profilesRecyclerView = Utils.findRequiredViewAsType(source, R.id.profiles_recycler_view, "field 'profilesRecyclerView'", RecyclerView.class);
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingBar'", SpinKitView.class);
    // findRequiredView and castView are split so the same view gets both a field and a click
    // listener.
    view = Utils.findRequiredView(source, R.id.add_profile_layout, "field 'addProfileLayout' and method 'onViewClicked'");
    target.addProfileLayout = Utils.castView(view, R.id.add_profile_layout, "field 'addProfileLayout'", ConstraintLayout.class);
    viewAddProfileLayout = view;
    // The debouncing listener ignores taps that arrive before it re-enables after a click, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tap_to_retry_textview, "field 'tapToRetryTextview' and method 'onViewClicked'");
    target.tapToRetryTextview = Utils.castView(view, R.id.tap_to_retry_textview, "field 'tapToRetryTextview'", TextView.class);
    viewTapToRetryTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.done_text_view, "field 'doneTextView' and method 'onViewClicked'");
    target.doneTextView = Utils.castView(view, R.id.done_text_view, "field 'doneTextView'", TextView.class);
    viewDoneTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound for field access only; no click handling is set up for them.
    target.addProfileDialog = Utils.findRequiredViewAsType(source, R.id.add_profile_dialog, "field 'addProfileDialog'", ConstraintLayout.class);
    target.firstNameEdittext = Utils.findRequiredViewAsType(source, R.id.first_name_edittext, "field 'firstNameEdittext'", TextInputEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.last_name_edittext, "field 'lastNameEditText'", TextInputEditText.class);
    target.genderRadioGroup = Utils.findRequiredViewAsType(source, R.id.gender_radio_group, "field 'genderRadioGroup'", RadioGroup.class);
    // The field name deleteAccount differs from the id tv_delete_account; the local view field
    // here follows the id.
    view = Utils.findRequiredView(source, R.id.tv_delete_account, "field 'deleteAccount' and method 'onViewClicked'");
    target.deleteAccount = Utils.castView(view, R.id.tv_delete_account, "field 'deleteAccount'", TextView.class);
    viewTvDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the method is bound, so the description names no field and nothing on target is
    // assigned.
    view = Utils.findRequiredView(source, R.id.ok_text_view, "method 'onViewClicked'");
    viewOkTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_text_view, "method 'onViewClicked'");
    viewCancelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pickContactImage, "method 'onViewClicked'");
    viewPickContactImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageProfilesDialog target = this.target;
    // A second unbind throws IllegalStateException, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a failure while clearing still leaves the binding marked
    // unbound.
    this.target = null;

    target.phoneEditText = null;
    target.profilesRecyclerView = null;
    target.loadingBar = null;
    target.addProfileLayout = null;
    target.tapToRetryTextview = null;
    target.doneTextView = null;
    target.addProfileDialog = null;
    target.firstNameEdittext = null;
    target.lastNameEditText = null;
    target.genderRadioGroup = null;
    target.deleteAccount = null;

    // Removing each listener drops the anonymous listener, which holds target, before the view
    // reference is released.
    viewAddProfileLayout.setOnClickListener(null);
    viewAddProfileLayout = null;
    viewTapToRetryTextview.setOnClickListener(null);
    viewTapToRetryTextview = null;
    viewDoneTextView.setOnClickListener(null);
    viewDoneTextView = null;
    viewTvDeleteAccount.setOnClickListener(null);
    viewTvDeleteAccount = null;
    viewOkTextView.setOnClickListener(null);
    viewOkTextView = null;
    viewCancelTextView.setOnClickListener(null);
    viewCancelTextView = null;
    viewPickContactImage.setOnClickListener(null);
    viewPickContactImage = null;
  }
}
