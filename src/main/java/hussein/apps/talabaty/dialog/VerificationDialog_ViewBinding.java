/*
 * Wires the verification dialog's layout to its fields and click handlers using ButterKnife, and
 * undoes that wiring on request. The constructor looks up each view in the given root and stores
 * it on the dialog. For six clickable views it also attaches a debounced listener that calls a
 * dialog method, and keeps the view here so the listener can be removed later. unbind is meant to
 * run once after construction: it nulls the dialog's view fields and detaches the listeners, and a
 * second call throws.
 */
package hussein.apps.talabaty.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.rilixtech.CountryCodePicker;

import hussein.apps.talabaty.R;

public class VerificationDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private VerificationDialog target;

  /**
   * This and the five view fields below are non-null only when the matching view was found and
   * given a listener; unbind relies on that to know which listeners to remove.
   */
  private View nextStepView;

  private View cancelView;

  private View submitView;

  private View skipView;

  private View resendCodeView;

  private View changeMobileNumberView;

  public VerificationDialog_ViewBinding(VerificationDialog target) {
    // Searches from the dialog's window decor view, so the dialog needs a window whose content is
    // already set, or every lookup comes back empty.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationDialog_ViewBinding(final VerificationDialog target, View source) {
    this.target = target;

    View view;
    // Optional lookup: a missing view leaves the field null instead of failing, while a view of
    // another type fails the cast.
    target.smsCodeEditText = Utils.findOptionalViewAsType(source, R.id.smsCodeEditText, "field 'smsCodeEditText'", PinEntryEditText.class);
    // Looked up directly because the same view also receives the listener; a missing view gives
    // null here and skips the listener block below.
    view = source.findViewById(R.id.nextStepTextView);
    target.nextStepTextView = Utils.castView(view, R.id.nextStepTextView, "field 'nextStepTextView'", TextView.class);
    if (view != null) {
      nextStepView = view;
      // The debouncing listener drops extra taps that arrive before it resets, so a quick double
      // tap does not run pressNextButton twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.pressNextButton();
        }
      });
    }
    view = source.findViewById(R.id.cancelTextView);
    target.cancelTextView = Utils.castView(view, R.id.cancelTextView, "field 'cancelTextView'", TextView.class);
    if (view != null) {
      cancelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelPhoneVerification();
        }
      });
    }
    target.phoneNumberEditText = Utils.findOptionalViewAsType(source, R.id.phoneNumberEditText, "field 'phoneNumberEditText'", AppCompatEditText.class);
    target.countryCodePicker = Utils.findOptionalViewAsType(source, R.id.countryCodePicker, "field 'countryCodePicker'", CountryCodePicker.class);
    // Cast to Button, so the layout must use a Button or subclass for this id or the cast fails.
    view = source.findViewById(R.id.submitTextView);
    target.submitTextView = Utils.castView(view, R.id.submitTextView, "field 'submitTextView'", Button.class);
    if (view != null) {
      submitView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.submitSMSCode();
        }
      });
    }
    view = source.findViewById(R.id.skipTextView);
    // Also cast to Button, with the same requirement on the layout as the submit view.
    target.skipTextView = Utils.castView(view, R.id.skipTextView, "field 'skipTextView'", Button.class);
    if (view != null) {
      skipView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.skipCodeVerification();
        }
      });
    }
    view = source.findViewById(R.id.resendCodeNumberTextView);
    target.resendCodeNumberTextView = Utils.castView(view, R.id.resendCodeNumberTextView, "field 'resendCodeNumberTextView'", TextView.class);
    if (view != null) {
      resendCodeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.resendSMSCOde();
        }
      });
    }
    view = source.findViewById(R.id.changeMobileNumberTextView);
    target.changeMobileNumberTextView = Utils.castView(view, R.id.changeMobileNumberTextView, "field 'changeMobileNumberTextView'", TextView.class);
    if (view != null) {
      changeMobileNumberView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backToPhoneDialog();
        }
      });
    }
    target.mobileNumberTextView = Utils.findOptionalViewAsType(source, R.id.mobileNumberTextView, "field 'mobileNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationDialog target = this.target;
    // Catches a second unbind: target is cleared on the next line, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the dialog's references to the views so it no longer holds them after unbinding.
    target.smsCodeEditText = null;
    target.nextStepTextView = null;
    target.cancelTextView = null;
    target.phoneNumberEditText = null;
    target.countryCodePicker = null;
    target.submitTextView = null;
    target.skipTextView = null;
    target.resendCodeNumberTextView = null;
    target.changeMobileNumberTextView = null;
    target.mobileNumberTextView = null;

    // Each listener holds the dialog to call its method, so removing it cuts the link from view
    // back to dialog. For example, if the layout had no changeMobileNumberTextView,
    // changeMobileNumberView stayed null in the constructor and its block is skipped.
    if (nextStepView != null) {
      nextStepView.setOnClickListener(null);
      nextStepView = null;
    }
    if (cancelView != null) {
      cancelView.setOnClickListener(null);
      cancelView = null;
    }
    if (submitView != null) {
      submitView.setOnClickListener(null);
      submitView = null;
    }
    if (skipView != null) {
      skipView.setOnClickListener(null);
      skipView = null;
    }
    if (resendCodeView != null) {
      resendCodeView.setOnClickListener(null);
      resendCodeView = null;
    }
    if (changeMobileNumberView != null) {
      changeMobileNumberView.setOnClickListener(null);
      changeMobileNumberView = null;
    }
  }
}
