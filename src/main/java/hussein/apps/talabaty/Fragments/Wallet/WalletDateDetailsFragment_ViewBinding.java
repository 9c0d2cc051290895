/*
 * Binds WalletDateDetailsFragment's views through Butter Knife. The constructor finds each
 * required view in source, casts it to its widget type and stores it in the fragment's fields,
 * then connects the try-again button to tryAgainButtonClick. unbind reverses this by clearing
 * every field and the click listener, and it may run only once per binding object. The constructor
 * must run before the fragment reads those fields.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class WalletDateDetailsFragment_ViewBinding implements Unbinder {
  private WalletDateDetailsFragment target;

  /**
   * Holds the try-again button so unbind can remove its click listener later.
   */
  private View view7f0a0626;

  public WalletDateDetailsFragment_ViewBinding(final WalletDateDetailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type, and the quoted string names the field in that error.
    target.walletDetailsRecyclerView = Utils.findRequiredViewAsType(source, R.id.walletDetailsRecyclerView, "field 'walletDetailsRecyclerView'", RecyclerView.class);
    target.dateHeaderTextView = Utils.findRequiredViewAsType(source, R.id.dateHeaderTextView, "field 'dateHeaderTextView'", TextView.class);
    target.walletDetailsTotalTextView = Utils.findRequiredViewAsType(source, R.id.walletDetailsTotalTextView, "field 'walletDetailsTotalTextView'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.dateAndRateLayout = Utils.findRequiredViewAsType(source, R.id.dateAndRateLayout, "field 'dateAndRateLayout'", LinearLayout.class);
    target.internetConnectionErrorLayout = Utils.findRequiredViewAsType(source, R.id.internetConnectionErrorLayout, "field 'internetConnectionErrorLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.linContainer = Utils.findRequiredViewAsType(source, R.id.linContainer, "field 'linContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "method 'tryAgainButtonClick'");
    view7f0a0626 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps reach
    // tryAgainButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgainButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletDateDetailsFragment target = this.target;
    // Guards against a second unbind: target is set to null on the next line, so any later call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletDetailsRecyclerView = null;
    target.dateHeaderTextView = null;
    target.walletDetailsTotalTextView = null;
    target.ratingBar = null;
    target.dateAndRateLayout = null;
    target.internetConnectionErrorLayout = null;
    target.progressBar = null;
    target.linContainer = null;

    view7f0a0626.setOnClickListener(null);
    view7f0a0626 = null;
  }
}
