/*
 * Binds the fragment_search_products layout, whose RelativeLayout root holds text and edit views,
 * an ImageView, LinearLayouts, a ViewFlipper, a ProgressBar, a StatefulRecyclerView and a second
 * RecyclerView. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves eleven children by id in a fixed order, takes mainLayout straight from the root, and
 * constructs the binding only when every lookup succeeded. If any lookup returns null, it throws a
 * NullPointerException naming the first missing id, and the ids after it are not searched.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.StatefulRecyclerView;

public final class FragmentSearchProductsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cantFindLabelClickHere;

  @NonNull
  public final LinearLayout cantFindLabelLinear;

  @NonNull
  public final AppCompatTextView cantFindLabelTextView;

  @NonNull
  public final ImageView clearSearchQueryImageView;

  @NonNull
  public final ViewFlipper mViewFlipper;

  /**
   * Refers to the root view itself rather than to a child, so getRoot() and mainLayout return the
   * same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * Typed as StatefulRecyclerView from the app's Utils package, so the view with id recyclerView
   * must be of that class for the binding to hold it.
   */
  @NonNull
  public final StatefulRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPopularSearch;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatEditText searchProductEditText;

  @NonNull
  public final TextView tvPopularSearchTitle;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private FragmentSearchProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cantFindLabelClickHere, @NonNull LinearLayout cantFindLabelLinear,
      @NonNull AppCompatTextView cantFindLabelTextView,
      @NonNull ImageView clearSearchQueryImageView, @NonNull ViewFlipper mViewFlipper,
      @NonNull RelativeLayout mainLayout, @NonNull ProgressBar progressBar1,
      @NonNull StatefulRecyclerView recyclerView, @NonNull RecyclerView rvPopularSearch,
      @NonNull LinearLayout searchLayout, @NonNull AppCompatEditText searchProductEditText,
      @NonNull TextView tvPopularSearchTitle) {
    this.rootView = rootView;
    this.cantFindLabelClickHere = cantFindLabelClickHere;
    this.cantFindLabelLinear = cantFindLabelLinear;
    this.cantFindLabelTextView = cantFindLabelTextView;
    this.clearSearchQueryImageView = clearSearchQueryImageView;
    this.mViewFlipper = mViewFlipper;
    this.mainLayout = mainLayout;
    this.progressBar1 = progressBar1;
    this.recyclerView = recyclerView;
    this.rvPopularSearch = rvPopularSearch;
    this.searchLayout = searchLayout;
    this.searchProductEditText = searchProductEditText;
    this.tvPopularSearchTitle = tvPopularSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding: no parent, and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false in all cases; parent, when given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_search_products, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it identifies the view that was missing.
    missingId: {
      id = R.id.cantFindLabelClickHere;
      AppCompatTextView cantFindLabelClickHere = ViewBindings.findChildViewById(rootView, id);
      if (cantFindLabelClickHere == null) {
        break missingId;
      }

      id = R.id.cantFindLabelLinear;
      LinearLayout cantFindLabelLinear = ViewBindings.findChildViewById(rootView, id);
      if (cantFindLabelLinear == null) {
        break missingId;
      }

      id = R.id.cantFindLabelTextView;
      AppCompatTextView cantFindLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cantFindLabelTextView == null) {
        break missingId;
      }

      id = R.id.clearSearchQueryImageView;
      ImageView clearSearchQueryImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchQueryImageView == null) {
        break missingId;
      }

      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      // No lookup or null check here, because mainLayout is the root itself. The cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      StatefulRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Snake-case ids such as rv_popular_search map to camel-case fields such as rvPopularSearch;
      // tv_popular_search_title likewise becomes tvPopularSearchTitle.
      id = R.id.rv_popular_search;
      RecyclerView rvPopularSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvPopularSearch == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchProductEditText;
      AppCompatEditText searchProductEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchProductEditText == null) {
        break missingId;
      }

      id = R.id.tv_popular_search_title;
      TextView tvPopularSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularSearchTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again for the root field; by this point the same cast
      // made for mainLayout has already succeeded.
      return new FragmentSearchProductsBinding((RelativeLayout) rootView, cantFindLabelClickHere,
          cantFindLabelLinear, cantFindLabelTextView, clearSearchQueryImageView, mViewFlipper,
          mainLayout, progressBar1, recyclerView, rvPopularSearch, searchLayout,
          searchProductEditText, tvPopularSearchTitle);
    }
    // Only reachable through a break, with id holding the first id that had no matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
