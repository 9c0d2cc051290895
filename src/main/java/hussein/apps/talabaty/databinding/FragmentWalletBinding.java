/*
 * Holds typed references to the views of the fragment_wallet layout, whose top view is a
 * SwipeRefreshLayout. Both inflate methods funnel into bind. bind finds each required child by id,
 * wraps the included internetConnectionErrorLayout view in its own InternetConnectionErrorBinding,
 * and passes everything to the private constructor. The first id that cannot be found stops bind
 * with a NullPointerException naming it, so any returned instance has every field set. The
 * swipeRefreshLayout field and getRoot share one object.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

/**
 * Instances are built only through bind, and all fields are final, so the references never change
 * after binding.
 */
public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final CardView cardBanners;

  @NonNull
  public final AutofitTextView chargeWallet;

  @NonNull
  public final ImageView imageView1;

  /**
   * A nested binding rather than a View, because this id marks an included layout. Its inner views
   * are reached through this object.
   */
  @NonNull
  public final InternetConnectionErrorBinding internetConnectionErrorLayout;

  @NonNull
  public final TextView loadMoreTextView;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final RelativeLayout sliderRelativeLayout;

  /**
   * Same object as rootView and getRoot(). bind casts the root into it instead of searching for
   * it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AutofitTextView totalBalanceTextView;

  @NonNull
  public final TextView tvOrderBalance;

  @NonNull
  public final TextView tvPendingBalance;

  @NonNull
  public final RecyclerView walletRecyclerView;

  /**
   * Private, so bind is the only caller. bind has already checked each looked-up view against
   * null.
   */
  private FragmentWalletBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView balanceTextView, @NonNull CardView cardBanners,
      @NonNull AutofitTextView chargeWallet, @NonNull ImageView imageView1,
      @NonNull InternetConnectionErrorBinding internetConnectionErrorLayout,
      @NonNull TextView loadMoreTextView, @NonNull ViewFlipper mViewFlipper,
      @NonNull ProgressBar progressBar, @NonNull SliderLayout slider,
      @NonNull RelativeLayout sliderRelativeLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull AutofitTextView totalBalanceTextView, @NonNull TextView tvOrderBalance,
      @NonNull TextView tvPendingBalance, @NonNull RecyclerView walletRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.balanceTextView = balanceTextView;
    this.cardBanners = cardBanners;
    this.chargeWallet = chargeWallet;
    this.imageView1 = imageView1;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.loadMoreTextView = loadMoreTextView;
    this.mViewFlipper = mViewFlipper;
    this.progressBar = progressBar;
    this.slider = slider;
    this.sliderRelativeLayout = sliderRelativeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.totalBalanceTextView = totalBalanceTextView;
    this.tvOrderBalance = tvOrderBalance;
    this.tvPendingBalance = tvPendingBalance;
    this.walletRecyclerView = walletRecyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own SwipeRefreshLayout. With true, the
    // inflater would return the parent, and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, and the first null breaks out with id still set to that view. Example:
    // if progress_bar is absent, the lookups from app_bar through mViewFlipper succeed, id becomes
    // R.id.progress_bar, that lookup returns null, and the throw below names progress_bar.
    missingId: {
      // Ids with underscores map to camel-case fields, for example R.id.app_bar to appBar and
      // R.id.tv_order_balance to tvOrderBalance.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.cardBanners;
      CardView cardBanners = ViewBindings.findChildViewById(rootView, id);
      if (cardBanners == null) {
        break missingId;
      }

      id = R.id.chargeWallet;
      AutofitTextView chargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (chargeWallet == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.internetConnectionErrorLayout;
      // Fetched as a plain View first, so a missing include is reported through the same message
      // as any other missing id.
      View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      // Views inside the include are checked by InternetConnectionErrorBinding.bind, not by the
      // null checks in this block.
      InternetConnectionErrorBinding binding_internetConnectionErrorLayout = InternetConnectionErrorBinding.bind(internetConnectionErrorLayout);

      id = R.id.loadMoreTextView;
      TextView loadMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTextView == null) {
        break missingId;
      }

      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.slider;
      SliderLayout slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderRelativeLayout;
      RelativeLayout sliderRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderRelativeLayout == null) {
        break missingId;
      }

      // The root is the SwipeRefreshLayout itself, and findChildViewById searches only children,
      // so a lookup would not find it. A root of another type fails here with ClassCastException,
      // before the remaining lookups run.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.totalBalanceTextView;
      AutofitTextView totalBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceTextView == null) {
        break missingId;
      }

      id = R.id.tv_order_balance;
      TextView tvOrderBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBalance == null) {
        break missingId;
      }

      id = R.id.tv_pending_balance;
      TextView tvPendingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingBalance == null) {
        break missingId;
      }

      id = R.id.walletRecyclerView;
      RecyclerView walletRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletRecyclerView == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and swipeRefreshLayout refer to
      // the same object.
      return new FragmentWalletBinding((SwipeRefreshLayout) rootView, appBar, balanceTextView,
          cardBanners, chargeWallet, imageView1, binding_internetConnectionErrorLayout,
          loadMoreTextView, mViewFlipper, progressBar, slider, sliderRelativeLayout,
          swipeRefreshLayout, toolbarLayout, totalBalanceTextView, tvOrderBalance,
          tvPendingBalance, walletRecyclerView);
    }
    // Turns the numeric id left by the break into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
