/*
 * Holds the inflated wallet recharge screen, rooted in a ConstraintLayout, with direct references
 * to its barrier, five payment option text views, recent payments list with its title and
 * empty-state text, and the swipe refresh container. The inflate overloads hand the layout root to
 * bind, which checks ten children one after another and builds the instance only when every one is
 * found. The first missing child stops the scan and is reported by its resource name, so a partial
 * binding is never returned.
 */
package com.galdalor.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.galdalor.payment.R;

public final class FragmentRechargeWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a constraint helper but still a view with an id, so it is looked up and
   * required like the rest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView boxPaymentButton;

  @NonNull
  public final AppCompatTextView cardPaymentButton;

  @NonNull
  public final AppCompatTextView eWalletPaymentButton;

  @NonNull
  public final AppCompatTextView installmentPaymentButton;

  @NonNull
  public final AppCompatTextView latestPaymentsTitleTextView;

  @NonNull
  public final TextView nothingFoundTextView;

  @NonNull
  public final AppCompatTextView pointsRedemptionPaymentButton;

  @NonNull
  public final RecyclerView recentPaymentsRecyclerView;

  /**
   * The refresh container is a child found by id, not the root; the root stays the privately held
   * ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentRechargeWalletBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView boxPaymentButton, @NonNull AppCompatTextView cardPaymentButton,
      @NonNull AppCompatTextView eWalletPaymentButton,
      @NonNull AppCompatTextView installmentPaymentButton,
      @NonNull AppCompatTextView latestPaymentsTitleTextView, @NonNull TextView nothingFoundTextView,
      @NonNull AppCompatTextView pointsRedemptionPaymentButton,
      @NonNull RecyclerView recentPaymentsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.boxPaymentButton = boxPaymentButton;
    this.cardPaymentButton = cardPaymentButton;
    this.eWalletPaymentButton = eWalletPaymentButton;
    this.installmentPaymentButton = installmentPaymentButton;
    this.latestPaymentsTitleTextView = latestPaymentsTitleTextView;
    this.nothingFoundTextView = nothingFoundTextView;
    this.pointsRedemptionPaymentButton = pointsRedemptionPaymentButton;
    this.recentPaymentsRecyclerView = recentPaymentsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRechargeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRechargeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root, which bind needs; a given
    // parent still supplies layout params, and the root is attached by hand only when asked. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_recharge_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRechargeWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id is set before each one, so after a break id identifies
    // exactly the first missing view.
    missingId: {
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

      id = R.id.eWalletPaymentButton;
      AppCompatTextView eWalletPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (eWalletPaymentButton == null) {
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

      // Typed as a plain TextView, unlike the AppCompat text views around it, so the view under
      // this id must be assignable to TextView.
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

      // Reached only after all ten lookups succeed; the cast requires the view given to bind to be
      // a ConstraintLayout.
      return new FragmentRechargeWalletBinding((ConstraintLayout) rootView, barrier,
          boxPaymentButton, cardPaymentButton, eWalletPaymentButton, installmentPaymentButton,
          latestPaymentsTitleTextView, nothingFoundTextView, pointsRedemptionPaymentButton,
          recentPaymentsRecyclerView, swipeRefreshLayout);
    }
    // Example: if cardPaymentButton is absent, the barrier and boxPaymentButton are still found,
    // the scan stops with id equal to R.id.cardPaymentButton, and the exception names it as
    // package:id/cardPaymentButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
