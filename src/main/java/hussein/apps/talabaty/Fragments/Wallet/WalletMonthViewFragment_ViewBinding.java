/*
 * Looks up each bound view by id in the inflated layout and stores it in the fragment's matching
 * field. Each lookup is required, so a missing or mistyped view fails with the field's name in the
 * message. The retry button also gets a debouncing click listener that calls tryAgainButtonClick.
 * unbind clears every field and the listener, and a second call throws.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class WalletMonthViewFragment_ViewBinding implements Unbinder {
  private WalletMonthViewFragment target;

  /**
   * Kept so unbind can detach the click listener set on the retry button.
   */
  private View view7f0a0626;

  @UiThread
  public WalletMonthViewFragment_ViewBinding(final WalletMonthViewFragment target, View source) {
    this.target = target;

    View view;
    target.internetConnectionErrorLayout = Utils.findRequiredViewAsType(source, R.id.internetConnectionErrorLayout, "field 'internetConnectionErrorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "field 'tryAgainButton' and method 'tryAgainButtonClick'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
    view7f0a0626 = view;
    // The debouncing listener drops extra clicks that arrive before the first one has been
    // handled, so a quick double tap starts one retry request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgainButtonClick();
      }
    });
    target.walletRecyclerView = Utils.findRequiredViewAsType(source, R.id.walletRecyclerView, "field 'walletRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.totalBalanceTextView = Utils.findRequiredViewAsType(source, R.id.totalBalanceTextView, "field 'totalBalanceTextView'", TextView.class);
    target.chargeWallet = Utils.findRequiredViewAsType(source, R.id.chargeWallet, "field 'chargeWallet'", TextView.class);
    target.mainScroll = Utils.findRequiredViewAsType(source, R.id.mainScroll, "field 'mainScroll'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletMonthViewFragment target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.internetConnectionErrorLayout = null;
    target.tryAgainButton = null;
    target.walletRecyclerView = null;
    target.progressBar = null;
    target.totalBalanceTextView = null;
    target.chargeWallet = null;
    target.mainScroll = null;

    // The anonymous listener captured the fragment, so it is removed along with the fields.
    view7f0a0626.setOnClickListener(null);
    view7f0a0626 = null;
  }
}
