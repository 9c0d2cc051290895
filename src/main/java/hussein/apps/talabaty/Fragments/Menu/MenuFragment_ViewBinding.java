/*
 * Connects the menu tab's header views and options list to MenuFragment's fields by id when
 * constructed, and nulls those fields on unbind. A second unbind throws.
 */
package hussein.apps.talabaty.Fragments.Menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

/**
 * Binds the menu tab's header and options list to the fragment's fields.
 */
public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  @UiThread
  public MenuFragment_ViewBinding(MenuFragment target, View source) {
    this.target = target;

    target.linHeader = Utils.findRequiredViewAsType(source, R.id.linHeader, "field 'linHeader'", LinearLayout.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", ImageView.class);
    target.userNameNavigation = Utils.findRequiredViewAsType(source, R.id.userNameNavigation, "field 'userNameNavigation'", TextView.class);
    target.userEmailNavigation = Utils.findRequiredViewAsType(source, R.id.userEmailNavigation, "field 'userEmailNavigation'", TextView.class);
    target.rvMenuOptions = Utils.findRequiredViewAsType(source, R.id.rvMenuOptions, "field 'rvMenuOptions'", RecyclerView.class);
    // This one is a LinearLayoutCompat, not a LinearLayout like linHeader; if the layout uses
    // another type, the lookup throws.
    target.userDataHeaderLayout = Utils.findRequiredViewAsType(source, R.id.userDataHeaderLayout, "field 'userDataHeaderLayout'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    MenuFragment target = this.target;
    // this.target is nulled just after this check, so a repeated unbind reaches it and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, since this binding sets no listeners.
    target.linHeader = null;
    target.profileImageView = null;
    target.userNameNavigation = null;
    target.userEmailNavigation = null;
    target.rvMenuOptions = null;
    target.userDataHeaderLayout = null;
  }
}
