/*
 * Looks up each refer-a-friend view by id in the given root and stores it in the fragment's
 * matching field; unbind clears the fields again and may run only once.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds the refer-a-friend screen's views to the fragment's fields.
 */
public class ReferFriendFragment_ViewBinding implements Unbinder {
  private ReferFriendFragment target;

  @UiThread
  public ReferFriendFragment_ViewBinding(ReferFriendFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from the layout or
    // the view has a different type; the fields are assigned from this class, so the fragment must
    // not make them private.
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btnShare, "field 'btnShare'", TextView.class);
    target.user_benifit = Utils.findRequiredViewAsType(source, R.id.user_benifit, "field 'user_benifit'", TextView.class);
    target.partner_benifit = Utils.findRequiredViewAsType(source, R.id.partner_benifit, "field 'partner_benifit'", TextView.class);
    target.ivRefer = Utils.findRequiredViewAsType(source, R.id.ivRefer, "field 'ivRefer'", ImageView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.mViewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    ReferFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    this.target = null;

    target.code = null;
    target.btnShare = null;
    target.user_benifit = null;
    target.partner_benifit = null;
    target.ivRefer = null;
    target.mViewFlipper = null;
  }
}
