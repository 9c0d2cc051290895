/*
 * Binds the wallet-charging layout, which has thirteen views under a FrameLayout root. These
 * include a nested ConstraintLayout, six AppCompatTextViews whose names end in PaymentButton, a
 * Barrier, a ProgressBar, a RecyclerView, a SwipeRefreshLayout and two title or message texts.
 * inflate creates the tree and always hands it to bind. bind resolves the views one id at a time
 * in a fixed order and returns an instance only when all thirteen are present; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentChargeWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the outermost edge of the
   * views it references. Here it is looked up like any other view, and bind fails without it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView boxPaymentButton;

  @NonNull
  public final AppCompatTextView cardPaymentButton;

  /**
   * A nested ConstraintLayout found by id, separate from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView eWalletPaymentButton;

  @NonNull
  public final AppCompatTextView fawryPaymentButton;

  @NonNull
  public final AppCompatTextView installmentPaymentButton;

  @NonNull
  public final AppCompatTextView latestPaymentsTitleTextView;

  /**
   * Declared as a plain TextView while the other texts are AppCompatTextView. The lookup casts to
   * each field's declared type, so a view of an incompatible type under this id throws
   * ClassCastException.
   */
  @NonNull
  public final TextView nothingFoundTextView;

  @NonNull
  public final AppCompatTextView pointsRedemptionPaymentButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recentPaymentsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so the only way to get an instance is bind, which guarantees all thirteen arguments
   * are non-null.
   */
  private FragmentChargeWalletBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView boxPaymentButton, @NonNull AppCompatTextView cardPaymentButton,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView eWalletPaymentButton,
      @NonNull AppCompatTextView fawryPaymentButton,
      @NonNull AppCompatTextView installmentPaymentButton,
      @NonNull AppCompatTextView latestPaymentsTitleTextView, @NonNull TextView nothingFoundTextView,
      @NonNull AppCompatTextView pointsRedemptionPaymentButton, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recentPaymentsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.boxPaymentButton = boxPaymentButton;
    this.cardPaymentButton = cardPaymentButton;
    this.contentLayout = contentLayout;
    this.eWalletPaymentButton = eWalletPaymentButton;
    this.fawryPaymentButton = fawryPaymentButton;
    this.installmentPaymentButton = installmentPaymentButton;
    this.latestPaymentsTitleTextView = latestPaymentsTitleTextView;
    this.nothingFoundTextView = nothingFoundTextView;
    this.pointsRedemptionPaymentButton = pointsRedemptionPaymentButton;
    this.progressBar = progressBar;
    this.recentPaymentsRecyclerView = recentPaymentsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout, not contentLayout.
    return rootView;
  }

  @NonNull
  public static FragmentChargeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView separately, so bind receives the inflated
    // FrameLayout rather than parent. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_charge_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The thirteen lookups run in field-name order, and the first null exits the block. For
      // example, if only progressBar and swipeRefreshLayout are absent, ten lookups succeed, the
      // eleventh fails, and the message names progressBar.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.boxPaymentButton;
      AppCompatTextView boxPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (boxPaymentButton == null) {
        break missingId;
      }

      id = R.id.cardPaymentButton;
      AppCompatTextView cardPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.eWalletPaymentButton;
      AppCompatTextView eWalletPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (eWalletPaymentButton == null) {
        break missingId;
      }

      id = R.id.fawryPaymentButton;
      AppCompatTextView fawryPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (fawryPaymentButton == null) {
        break missingId;
      }

      id = R.id.installmentPaymentButton;
      AppCompatTextView installmentPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (installmentPaymentButton == null) {
        break missingId;
      }

      id = R.id.latestPaymentsTitleTextView;
      AppCompatTextView latestPaymentsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (latestPaymentsTitleTextView == null) {
        break missingId;
      }

      id = R.id.nothingFoundTextView;
      TextView nothingFoundTextView = ViewBindings.findChildViewById(rootView, id);
      if (nothingFoundTextView == null) {
        break missingId;
      }

      id = R.id.pointsRedemptionPaymentButton;
      AppCompatTextView pointsRedemptionPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedemptionPaymentButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recentPaymentsRecyclerView;
      RecyclerView recentPaymentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recentPaymentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentChargeWalletBinding((FrameLayout) rootView, barrier, boxPaymentButton,
          cardPaymentButton, contentLayout, eWalletPaymentButton, fawryPaymentButton,
          installmentPaymentButton, latestPaymentsTitleTextView, nothingFoundTextView,
          pointsRedemptionPaymentButton, progressBar, recentPaymentsRecyclerView,
          swipeRefreshLayout);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
