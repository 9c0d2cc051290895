/*
 * Holds typed references to the views of the fragment_wallet_date_details layout, whose top view
 * is a RelativeLayout. Inflating goes through the inflate methods, which call bind. bind checks
 * eight required children in order, wraps the included internetConnectionErrorLayout in its own
 * InternetConnectionErrorBinding, and builds the instance. If a child is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentWalletDateDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dateAndRateLayout;

  @NonNull
  public final TextView dateHeaderTextView;

  /**
   * A nested binding for the included layout. Its inner views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final InternetConnectionErrorBinding internetConnectionErrorLayout;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView walletDetailsRecyclerView;

  @NonNull
  public final TextView walletDetailsTotalTextView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentWalletDateDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dateAndRateLayout, @NonNull TextView dateHeaderTextView,
      @NonNull InternetConnectionErrorBinding internetConnectionErrorLayout,
      @NonNull LinearLayout linContainer, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView walletDetailsRecyclerView,
      @NonNull TextView walletDetailsTotalTextView) {
    this.rootView = rootView;
    this.dateAndRateLayout = dateAndRateLayout;
    this.dateHeaderTextView = dateHeaderTextView;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.linContainer = linContainer;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.walletDetailsRecyclerView = walletDetailsRecyclerView;
    this.walletDetailsTotalTextView = walletDetailsTotalTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletDateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletDateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout root rather than the
    // parent. Attaching happens only below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_date_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletDateDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of this block. Example: if ratingBar is absent, the first
    // five lookups succeed, id becomes R.id.ratingBar, and the exception names ratingBar.
    missingId: {
      id = R.id.dateAndRateLayout;
      LinearLayout dateAndRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateAndRateLayout == null) {
        break missingId;
      }

      id = R.id.dateHeaderTextView;
      TextView dateHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderTextView == null) {
        break missingId;
      }

      id = R.id.internetConnectionErrorLayout;
      // Fetched as a plain View so that a missing include fails like any other id. Only then is it
      // wrapped in its own binding.
      View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      InternetConnectionErrorBinding binding_internetConnectionErrorLayout = InternetConnectionErrorBinding.bind(internetConnectionErrorLayout);

      id = R.id.linContainer;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      // The resource id is progress_bar, while the field is the camel-case progressBar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.walletDetailsRecyclerView;
      RecyclerView walletDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.walletDetailsTotalTextView;
      TextView walletDetailsTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletDetailsTotalTextView == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's top view is of
      // another type.
      return new FragmentWalletDateDetailsBinding((RelativeLayout) rootView, dateAndRateLayout,
          dateHeaderTextView, binding_internetConnectionErrorLayout, linContainer, progressBar,
          ratingBar, walletDetailsRecyclerView, walletDetailsTotalTextView);
    }
    // Resolves the numeric id into its resource name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
