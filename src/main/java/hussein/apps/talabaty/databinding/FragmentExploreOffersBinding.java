/*
 * Binding for a layout whose top view is itself the RecyclerView, so the root and
 * categoryOffersRecyclerView are the same object. Every inflate path ends in bind, which checks
 * the root for null and casts it.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import hussein.apps.talabaty.R;

public final class FragmentExploreOffersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView categoryOffersRecyclerView;

  private FragmentExploreOffersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoryOffersRecyclerView) {
    this.rootView = rootView;
    this.categoryOffersRecyclerView = categoryOffersRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflation, so the returned root is this layout's view rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_explore_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreOffersBinding bind(@NonNull View rootView) {
    // Guards callers that ignore the @NonNull annotation; the exception message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView.
    RecyclerView categoryOffersRecyclerView = (RecyclerView) rootView;

    return new FragmentExploreOffersBinding((RecyclerView) rootView, categoryOffersRecyclerView);
  }
}
