/*
 * Connects a ChargeWalletFragment's layout to its view fields and click handlers, and later
 * removes that connection. The constructor looks up each required view by id in the source view,
 * casts it to the widget type the field expects and stores it on the target. Six payment buttons
 * also get debounced click listeners that forward to the matching open method on the target. The
 * binding keeps its own reference to each of those six buttons so unbind can detach the listeners
 * after the target's fields are cleared. unbind may run only once per binding; a second call
 * throws.
 */
package hussein.apps.talabaty.Fragments.Wallet;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class ChargeWalletFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and later checks it to reject
   * a repeated call.
   */
  private ChargeWalletFragment target;

  /**
   * These six view references exist only so unbind can clear the click listeners; they are never
   * null between construction and unbind.
   */
  private View boxPaymentView;

  private View onlinePaymentView;

  private View eWalletPaymentView;

  private View installmentPaymentView;

  private View fawryPaymentView;

  private View pointsRedemptionPaymentView;

  public ChargeWalletFragment_ViewBinding(final ChargeWalletFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws at bind time, and the quoted description
    // names the field in the error message.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", ConstraintLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // For buttons, lookup and cast are separate steps because one view serves both a field and a
    // click method, and the lookup description names both.
    view = Utils.findRequiredView(source, R.id.boxPaymentButton, "field 'boxPaymentButton' and method 'openBoxPaymentFragment'");
    target.boxPaymentButton = Utils.castView(view, R.id.boxPaymentButton, "field 'boxPaymentButton'", AppCompatTextView.class);
    boxPaymentView = view;
    // The debouncing listener ignores a click that follows another one too quickly, so a fast
    // double tap does not call the open method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openBoxPaymentFragment(clickedView);
      }
    });
    // The layout id is cardPaymentButton while the field and description say onlinePaymentButton,
    // so renaming either side must keep this mapping.
    view = Utils.findRequiredView(source, R.id.cardPaymentButton, "field 'onlinePaymentButton' and method 'openOnlinePaymentFragment'");
    target.onlinePaymentButton = Utils.castView(view, R.id.cardPaymentButton, "field 'onlinePaymentButton'", AppCompatTextView.class);
    onlinePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openOnlinePaymentFragment(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.eWalletPaymentButton, "field 'eWalletPaymentButton' and method 'openEWalletPaymentFragment'");
    target.eWalletPaymentButton = Utils.castView(view, R.id.eWalletPaymentButton, "field 'eWalletPaymentButton'", AppCompatTextView.class);
    eWalletPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openEWalletPaymentFragment(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.installmentPaymentButton, "field 'installmentPaymentButton' and method 'openInstallmentPaymentFragment'");
    target.installmentPaymentButton = Utils.castView(view, R.id.installmentPaymentButton, "field 'installmentPaymentButton'", AppCompatTextView.class);
    installmentPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openInstallmentPaymentFragment(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fawryPaymentButton, "field 'fawryPaymentButton' and method 'openFawryPaymentFragment'");
    target.fawryPaymentButton = Utils.castView(view, R.id.fawryPaymentButton, "field 'fawryPaymentButton'", AppCompatTextView.class);
    fawryPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openFawryPaymentFragment(clickedView);
      }
    });
    // Same pattern as the other payment buttons: field, saved reference, then a debounced listener
    // that calls openPointsRedemptionFragment.
    view = Utils.findRequiredView(source, R.id.pointsRedemptionPaymentButton, "field 'pointsRedemptionPaymentButton' and method 'openPointsRedemptionFragment'");
    target.pointsRedemptionPaymentButton = Utils.castView(view, R.id.pointsRedemptionPaymentButton, "field 'pointsRedemptionPaymentButton'", AppCompatTextView.class);
    pointsRedemptionPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openPointsRedemptionFragment(clickedView);
      }
    });
    // The layout id recentPaymentsRecyclerView is bound to the field named
    // latestPaymentsRecyclerView.
    target.latestPaymentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recentPaymentsRecyclerView, "field 'latestPaymentsRecyclerView'", RecyclerView.class);
    target.nothingFoundTextView = Utils.findRequiredViewAsType(source, R.id.nothingFoundTextView, "field 'nothingFoundTextView'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of unbind can still
    // reach the fragment.
    ChargeWalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views of a layout that has been torn
    // down.
    target.contentLayout = null;
    target.progressBar = null;
    target.boxPaymentButton = null;
    target.onlinePaymentButton = null;
    target.eWalletPaymentButton = null;
    target.installmentPaymentButton = null;
    target.fawryPaymentButton = null;
    target.pointsRedemptionPaymentButton = null;
    target.latestPaymentsRecyclerView = null;
    target.nothingFoundTextView = null;
    target.swipeRefreshLayout = null;

    // Each anonymous listener captures the target, so it is detached before the saved reference is
    // dropped; otherwise a view that outlives the fragment could still call into it.
    boxPaymentView.setOnClickListener(null);
    boxPaymentView = null;
    onlinePaymentView.setOnClickListener(null);
    onlinePaymentView = null;
    eWalletPaymentView.setOnClickListener(null);
    eWalletPaymentView = null;
    installmentPaymentView.setOnClickListener(null);
    installmentPaymentView = null;
    fawryPaymentView.setOnClickListener(null);
    fawryPaymentView = null;
    pointsRedemptionPaymentView.setOnClickListener(null);
    pointsRedemptionPaymentView = null;
  }
}
