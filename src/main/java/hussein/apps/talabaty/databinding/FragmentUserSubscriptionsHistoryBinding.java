/*
 * Binds the fragment_user_subscriptions_history layout, a ConstraintLayout root with two
 * ProgressBars and a RecyclerView, to a holder with a field for each child. inflate inflates the
 * layout and passes its root to bind. bind finds loadMoreProgress, progressBar and
 * subscriptionsRecyclerView in that order. It builds the holder only if all three exist, and
 * otherwise throws, naming the first missing id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentUserSubscriptionsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both ProgressBars share a class and are told apart only by id. Swapping the two ids in the
   * layout would swap these fields without any error.
   */
  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView subscriptionsRecyclerView;

  /**
   * Private: instances come only from bind, with every child already found.
   */
  private FragmentUserSubscriptionsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadMoreProgress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView subscriptionsRecyclerView) {
    this.rootView = rootView;
    this.loadMoreProgress = loadMoreProgress;
    this.progressBar = progressBar;
    this.subscriptionsRecyclerView = subscriptionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSubscriptionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSubscriptionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, which bind checks and casts.
    View root = inflater.inflate(R.layout.fragment_user_subscriptions_history, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSubscriptionsHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: if loadMoreProgress is absent, the very first lookup breaks with id
    // R.id.loadMoreProgress, and progressBar and the RecyclerView are not looked up.
    missingId: {
      id = R.id.loadMoreProgress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subscriptionsRecyclerView;
      RecyclerView subscriptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsRecyclerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last. A root of another class throws ClassCastException,
      // not the missing-view error.
      return new FragmentUserSubscriptionsHistoryBinding((ConstraintLayout) rootView,
          loadMoreProgress, progressBar, subscriptionsRecyclerView);
    }
    // Reached only by a break, so id names the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
