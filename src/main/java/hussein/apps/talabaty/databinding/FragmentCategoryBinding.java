/*
 * Binds the fragment_category layout: a RelativeLayout root holding an ImageView, an included
 * layout, a ProgressBar and a RecyclerView. inflate builds the tree, and bind resolves each id in
 * order. The included layout is found as a plain View and wrapped by
 * InternetConnectionErrorBinding.bind, so the holder exposes a nested binding rather than that
 * view.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Capitalised like its id R.id.EmptyProductsImageView; field names here mirror ids rather than
   * Java naming style.
   */
  @NonNull
  public final ImageView EmptyProductsImageView;

  /**
   * Holds the nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final InternetConnectionErrorBinding internetConnectionErrorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView EmptyProductsImageView,
      @NonNull InternetConnectionErrorBinding internetConnectionErrorLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.EmptyProductsImageView = EmptyProductsImageView;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only lends layout parameters. Attaching is done by hand below and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.EmptyProductsImageView;
      ImageView EmptyProductsImageView = ViewBindings.findChildViewById(rootView, id);
      if (EmptyProductsImageView == null) {
        break missingId;
      }

      id = R.id.internetConnectionErrorLayout;
      // Looked up as a plain View, since only its presence is checked here before it is handed to
      // the nested binding.
      View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      // Runs before progress_bar is checked, so this nested bind is done even when a later lookup
      // then fails.
      InternetConnectionErrorBinding binding_internetConnectionErrorLayout = InternetConnectionErrorBinding.bind(internetConnectionErrorLayout);

      // The id is progress_bar while the field is progressBar, so searching for the field name
      // will not find the id.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the type getRoot returns.
      return new FragmentCategoryBinding((RelativeLayout) rootView, EmptyProductsImageView,
          binding_internetConnectionErrorLayout, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
