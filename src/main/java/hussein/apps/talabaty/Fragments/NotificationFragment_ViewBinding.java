/*
 * Connects a NotificationFragment to its layout. The constructor fills the fragment's four view
 * fields from source and routes retry-button taps to tryAgainButtonClick. unbind clears them, and
 * only once.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  private View view2131363366;

  @UiThread
  public NotificationFragment_ViewBinding(final NotificationFragment target, View source) {
    this.target = target;

    View view;
    target.internetConnectionErrorLayout = Utils.findRequiredViewAsType(source, R.id.internetConnectionErrorLayout, "field 'internetConnectionErrorLayout'", LinearLayout.class);
    // The button is fetched as a plain View first, so one reference can be cast into the field and
    // also given the listener. The lookups throw if an id is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "field 'tryAgainButton' and method 'tryAgainButtonClick'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
    // The button is kept so that unbind can later detach its listener.
    view2131363366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgainButtonClick();
      }
    });
    target.noNotificationsTextView = Utils.findRequiredViewAsType(source, R.id.noNotificationsTextView, "field 'noNotificationsTextView'", TextView.class);
    target.notificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.notificationsRecyclerView, "field 'notificationsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // The first call nulls target, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.internetConnectionErrorLayout = null;
    target.tryAgainButton = null;
    target.noNotificationsTextView = null;
    target.notificationsRecyclerView = null;

    // Clearing the listener drops the button's hold on the fragment through the anonymous class.
    view2131363366.setOnClickListener(null);
    view2131363366 = null;
  }
}
