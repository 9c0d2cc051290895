/*
 * Finds four views of HomeActivity's layout by id and stores them in the activity's fields; unbind
 * sets them back to null and may run only once.
 */
package hussein.apps.talabaty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the window's decor view, so views anywhere in the window are found. The layout
    // must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a FrameLayout; the quoted field name is used
    // in the error message.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.voucherLayout = Utils.findRequiredViewAsType(source, R.id.voucherLayout, "field 'voucherLayout'", ConstraintLayout.class);
    target.subscribeNowLayout = Utils.findRequiredViewAsType(source, R.id.subscribeNowLayout, "field 'subscribeNowLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.toolbar = null;
    target.voucherLayout = null;
    target.subscribeNowLayout = null;
  }
}
