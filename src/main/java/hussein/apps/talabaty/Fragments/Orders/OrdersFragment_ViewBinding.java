/*
 * Connects an OrdersFragment to its inflated layout: the constructor looks up each required view
 * by id, assigns it to the fragment's fields and wires the try-again button to
 * tryAgainButtonClick. unbind() reverses this, clearing the fields and the click listener.
 */
package hussein.apps.talabaty.Fragments.Orders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class OrdersFragment_ViewBinding implements Unbinder {
  private OrdersFragment target;

  /**
   * Kept so unbind() can detach the try-again button's listener.
   */
  private View view7f0a0626;

  @UiThread
  public OrdersFragment_ViewBinding(final OrdersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout must contain all five ids.
    target.pendingOrdersRecyclerView = Utils.findRequiredViewAsType(source, R.id.pendingOrdersRecyclerView, "field 'pendingOrdersRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.mViewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.linLoadMore = Utils.findRequiredViewAsType(source, R.id.linLoadMore, "field 'linLoadMore'", LinearLayout.class);
    target.btnContinueShopping = Utils.findRequiredViewAsType(source, R.id.btnContinueShopping, "field 'btnContinueShopping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "method 'tryAgainButtonClick'");
    view7f0a0626 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap triggers one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgainButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrdersFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pendingOrdersRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mViewFlipper = null;
    target.linLoadMore = null;
    target.btnContinueShopping = null;

    view7f0a0626.setOnClickListener(null);
    view7f0a0626 = null;
  }
}
