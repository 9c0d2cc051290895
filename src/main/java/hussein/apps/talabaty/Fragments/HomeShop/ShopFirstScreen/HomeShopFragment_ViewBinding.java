/*
 * Connects the home shop fragment's view fields to the views of its inflated layout and wires the
 * try-again button to the fragment's retry handler. unbind undoes all of it. The constructor must
 * run after the layout exists, because every lookup is required. unbind must run exactly once
 * before the fragment's view is discarded, so the fragment keeps no references to dead views.
 */
package hussein.apps.talabaty.Fragments.HomeShop.ShopFirstScreen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.SaveScrollNestedScrollViewer;

public class HomeShopFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null value here marks the binding as already released.
   */
  private HomeShopFragment target;

  /**
   * Holds the try-again button so that unbind can detach its click listener.
   */
  private View view7f0a0626;

  public HomeShopFragment_ViewBinding(HomeShopFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class. A layout change therefore fails here at binding time rather than later inside the
    // fragment.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.mViewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    target.mNestedScroll = Utils.findRequiredViewAsType(source, R.id.mNestedScroll, "field 'mNestedScroll'", SaveScrollNestedScrollViewer.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    target.sliderRelativeLayout = Utils.findRequiredViewAsType(source, R.id.sliderRelativeLayout, "field 'sliderRelativeLayout'", RelativeLayout.class);
    target.rvRecommended = Utils.findRequiredViewAsType(source, R.id.rvRecommended, "field 'rvRecommended'", RecyclerView.class);
    target.linRecommended = Utils.findRequiredViewAsType(source, R.id.linRecommended, "field 'linRecommended'", LinearLayout.class);
    target.rvSections = Utils.findRequiredViewAsType(source, R.id.rvSections, "field 'rvSections'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "method 'tryAgainButtonClick'");
    view7f0a0626 = view;
    // The debouncing listener ignores taps that arrive before its re-enable step runs on the main
    // thread, so a quick burst of taps triggers one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgainButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeShopFragment target = this.target;
    // A second unbind call fails fast instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mViewFlipper = null;
    target.mNestedScroll = null;
    target.sliderLayout = null;
    target.sliderRelativeLayout = null;
    target.rvRecommended = null;
    target.linRecommended = null;
    target.rvSections = null;

    // Removing the listener drops the anonymous class's hold on the fragment, so the button can no
    // longer call into a fragment that has been unbound.
    view7f0a0626.setOnClickListener(null);
    view7f0a0626 = null;
  }
}
