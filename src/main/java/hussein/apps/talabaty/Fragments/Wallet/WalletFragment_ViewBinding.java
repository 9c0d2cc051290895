/*
 * The constructor looks up each view by id in source, casts it to the field's type and stores it
 * on target, failing at once if an id is missing or the type is wrong. The load-more text and the
 * try-again button also get click listeners that call target's loadMore and tryAgainButtonClick,
 * and both views are kept here. unbind clears target first, nulls every bound field, then removes
 * the two listeners.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;

import hussein.apps.talabaty.R;

/**
 * Binds the wallet tab's views and wires the try-again and load-more clicks; unbind() undoes
 * both and may run once only.
 */
public class WalletFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private WalletFragment target;

  /**
   * Kept only so that unbind can detach the click listener after target's own field has been
   * cleared.
   */
  private View viewLoadMoreTextView;

  private View viewTryAgainButton;

  @UiThread
  public WalletFragment_ViewBinding(final WalletFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is absent from
    // source.
    target.btnContactUs = Utils.findRequiredViewAsType(source, R.id.btnContactUs, "field 'btnContactUs'", TextView.class);
    target.walletRecyclerView = Utils.findRequiredViewAsType(source, R.id.walletRecyclerView, "field 'walletRecyclerView'", RecyclerView.class);
    target.totalBalanceTextView = Utils.findRequiredViewAsType(source, R.id.totalBalanceTextView, "field 'totalBalanceTextView'", TextView.class);
    target.chargeWallet = Utils.findRequiredViewAsType(source, R.id.chargeWallet, "field 'chargeWallet'", TextView.class);
    // Fetched untyped first because the same view also needs a listener, then cast separately.
    view = Utils.findRequiredView(source, R.id.loadMoreTextView, "field 'loadMoreTextView' and method 'loadMore'");
    target.loadMoreTextView = Utils.castView(view, R.id.loadMoreTextView, "field 'loadMoreTextView'", TextView.class);
    viewLoadMoreTextView = view;
    // The debouncing listener suppresses rapid repeat clicks, so loadMore is not fired several
    // times by one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loadMore();
      }
    });
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.mViewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "field 'tryAgainButton' and method 'tryAgainButtonClick'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
    viewTryAgainButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgainButtonClick();
      }
    });
    target.sliderRelativeLayout = Utils.findRequiredViewAsType(source, R.id.sliderRelativeLayout, "field 'sliderRelativeLayout'", RelativeLayout.class);
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.cardBanners = Utils.findRequiredViewAsType(source, R.id.cardBanners, "field 'cardBanners'", CardView.class);
    target.tvOrderBalance = Utils.findRequiredViewAsType(source, R.id.tv_order_balance, "field 'tvOrderBalance'", TextView.class);
    target.tvPendingBalance = Utils.findRequiredViewAsType(source, R.id.tv_pending_balance, "field 'tvPendingBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletFragment target = this.target;
    // A repeated unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContactUs = null;
    target.walletRecyclerView = null;
    target.totalBalanceTextView = null;
    target.chargeWallet = null;
    target.loadMoreTextView = null;
    target.mSwipeRefreshLayout = null;
    target.mViewFlipper = null;
    target.tryAgainButton = null;
    target.sliderRelativeLayout = null;
    target.sliderLayout = null;
    target.appBarLayout = null;
    target.cardBanners = null;
    target.tvOrderBalance = null;
    target.tvPendingBalance = null;

    // Listeners are cleared last; they hold target, so leaving them would keep the fragment
    // reachable from its views.
    viewLoadMoreTextView.setOnClickListener(null);
    viewLoadMoreTextView = null;
    viewTryAgainButton.setOnClickListener(null);
    viewTryAgainButton = null;
  }
}
