/*
 * Gives typed access to the views of the fragment_favorite layout, including the included
 * internet-error layout, which is exposed through its own binding object. inflate builds the
 * layout and always passes its root to bind, and bind may also be called directly on an existing
 * root. bind finds the six required children one after another, in field order, and stops at the
 * first miss. A successful run ends in the private constructor, which fills the final fields.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout, not the raw view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final InternetConnectionErrorBinding internetConnectionErrorLayout;

  @NonNull
  public final LinearLayout linEmptyFav;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final TextView noFavoritesTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFavorites;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull InternetConnectionErrorBinding internetConnectionErrorLayout,
      @NonNull LinearLayout linEmptyFav, @NonNull ViewFlipper mViewFlipper,
      @NonNull TextView noFavoritesTextView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvFavorites) {
    this.rootView = rootView;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.linEmptyFav = linEmptyFav;
    this.mViewFlipper = mViewFlipper;
    this.noFavoritesTextView = noFavoritesTextView;
    this.progressBar = progressBar;
    this.rvFavorites = rvFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; attachToParent set to true with a
    // null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.internetConnectionErrorLayout;
      // The include is first found as a plain View, so if it is absent the method takes the
      // missingId path. Only after that is the view given to InternetConnectionErrorBinding.bind,
      // and any exception thrown there leaves this method directly.
      View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      InternetConnectionErrorBinding binding_internetConnectionErrorLayout = InternetConnectionErrorBinding.bind(internetConnectionErrorLayout);

      // Lookups stop at the first miss: if linEmptyFav and progressBar were both absent, id still
      // holds R.id.linEmptyFav at the break, and only that view is reported.
      id = R.id.linEmptyFav;
      LinearLayout linEmptyFav = ViewBindings.findChildViewById(rootView, id);
      if (linEmptyFav == null) {
        break missingId;
      }

      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      id = R.id.noFavoritesTextView;
      TextView noFavoritesTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFavoritesTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has already succeeded.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView,
          binding_internetConnectionErrorLayout, linEmptyFav, mViewFlipper, noFavoritesTextView,
          progressBar, rvFavorites);
    }
    // getResourceName gives the package:type/entry form, so in the example above the message ends
    // with id/linEmptyFav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
