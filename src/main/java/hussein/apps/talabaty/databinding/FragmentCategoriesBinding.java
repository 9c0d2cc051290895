/*
 * Binds the fragment_categories layout: a ConstraintLayout root with a CarouselView, a
 * RecyclerView, two StatusViews and an image-and-text pair. inflate builds the tree and passes its
 * root to bind. bind resolves all six children before constructing the holder, so callers get
 * either every reference or an exception naming the first missing id. The binding only locates
 * views; it sets no visibility, adapter or content.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdalor.core.common.view.StatusView;
import com.synnapps.carouselview.CarouselView;

import hussein.apps.talabaty.R;

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarouselView bannerCarousel;

  /**
   * Looked up by R.id.categories_recycler, so the field's camelCase name does not match the id
   * text directly.
   */
  @NonNull
  public final RecyclerView categoriesRecycler;

  /**
   * errorView and noInternetView are both StatusView, so their constructor arguments could be
   * swapped with no compile error.
   */
  @NonNull
  public final StatusView errorView;

  @NonNull
  public final StatusView noInternetView;

  @NonNull
  public final AppCompatImageView serviceNotAvailableImageView;

  @NonNull
  public final AppCompatTextView serviceNotAvailableTextView;

  private FragmentCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView bannerCarousel, @NonNull RecyclerView categoriesRecycler,
      @NonNull StatusView errorView, @NonNull StatusView noInternetView,
      @NonNull AppCompatImageView serviceNotAvailableImageView,
      @NonNull AppCompatTextView serviceNotAvailableTextView) {
    this.rootView = rootView;
    this.bannerCarousel = bannerCarousel;
    this.categoriesRecycler = categoriesRecycler;
    this.errorView = errorView;
    this.noInternetView = noInternetView;
    this.serviceNotAvailableImageView = serviceNotAvailableImageView;
    this.serviceNotAvailableTextView = serviceNotAvailableTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only lends layout parameters. The explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.bannerCarousel;
      // findChildViewById looks only inside rootView, so ids such as errorView and noInternetView,
      // which the challenges layout also uses, cannot pick up a view outside this tree.
      CarouselView bannerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bannerCarousel == null) {
        break missingId;
      }

      id = R.id.categories_recycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      id = R.id.errorView;
      StatusView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.noInternetView;
      StatusView noInternetView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetView == null) {
        break missingId;
      }

      id = R.id.serviceNotAvailableImageView;
      // The generic result is cast to AppCompatImageView at this assignment; a view of another
      // class under this id throws ClassCastException.
      AppCompatImageView serviceNotAvailableImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailableImageView == null) {
        break missingId;
      }

      id = R.id.serviceNotAvailableTextView;
      AppCompatTextView serviceNotAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotAvailableTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new FragmentCategoriesBinding((ConstraintLayout) rootView, bannerCarousel,
          categoriesRecycler, errorView, noInternetView, serviceNotAvailableImageView,
          serviceNotAvailableTextView);
    }
    // For example, if only serviceNotAvailableTextView is missing, the five earlier lookups pass,
    // the last check breaks out, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
