/*
 * Finds the OTP screen's views by id in the given root and stores each in the fragment's field of
 * the same name. These are the plan name and price, the phone field and send button, the pin entry
 * and verify button, the resend link, the timer text, two switchers and a flipper. unbind clears
 * them all and can run only once.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.goodiebag.pinview.Pinview;

import hussein.apps.talabaty.R;

/**
 * Binds the OTP verification screen's views to the fragment's fields.
 */
public class VerifyOtpFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private VerifyOtpFragment target;

  @UiThread
  public VerifyOtpFragment_ViewBinding(VerifyOtpFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when the id is absent or the view's type
    // differs, so the layout must keep all eleven ids with these types.
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
    target.tvPlanPrice = Utils.findRequiredViewAsType(source, R.id.tvPlanPrice, "field 'tvPlanPrice'", TextView.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", TextView.class);
    target.btnSendRequest = Utils.findRequiredViewAsType(source, R.id.btnSendRequest, "field 'btnSendRequest'", TextView.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.editTextPhone, "field 'editTextPhone'", EditText.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.mViewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.pinview = Utils.findRequiredViewAsType(source, R.id.pinview, "field 'pinview'", Pinview.class);
    target.tvResendOtp = Utils.findRequiredViewAsType(source, R.id.tvResendOtp, "field 'tvResendOtp'", TextView.class);
    target.switcherTimer = Utils.findRequiredViewAsType(source, R.id.switcherTimer, "field 'switcherTimer'", ViewSwitcher.class);
    target.switcherOtp = Utils.findRequiredViewAsType(source, R.id.switcherOtp, "field 'switcherOtp'", ViewSwitcher.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
  }

  @Override
  public void unbind() {
    VerifyOtpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than run again.
    this.target = null;

    target.tvPlanName = null;
    target.tvPlanPrice = null;
    target.btnVerify = null;
    target.btnSendRequest = null;
    target.editTextPhone = null;
    target.mViewFlipper = null;
    target.pinview = null;
    target.tvResendOtp = null;
    target.switcherTimer = null;
    target.switcherOtp = null;
    target.tvTimer = null;
  }
}
