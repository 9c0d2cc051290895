/*
 * Gives typed access to the twelve views of the fragment_home_shop layout, whose root is a
 * SwipeRefreshLayout. inflate builds the layout and passes its root to bind. bind searches eleven
 * children by id in a fixed order, wraps the included internet-error layout in its own binding,
 * and takes the swipe layout from the root itself. The private constructor then stores all of
 * them. A missing child stops the search at that point and is reported by its resource name.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.SaveScrollNestedScrollViewer;

public final class FragmentHomeShopBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Named exactly like its id, R.id.EmptyProductsImageView, including the upper-case first letter.
   */
  @NonNull
  public final ImageView EmptyProductsImageView;

  @NonNull
  public final InternetConnectionErrorBinding internetConnectionErrorLayout;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final LinearLayout linRecommended;

  /**
   * Typed as the app's own SaveScrollNestedScrollViewer class; bind only finds this view and does
   * not configure it.
   */
  @NonNull
  public final SaveScrollNestedScrollViewer mNestedScroll;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRecommended;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final RelativeLayout sliderRelativeLayout;

  /**
   * Refers to the same object as rootView: the root is both returned by getRoot and exposed
   * through this public field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes thirteen arguments in field order; bind passes the root twice, once as rootView and
   * again as swipeRefreshLayout.
   */
  private FragmentHomeShopBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView EmptyProductsImageView,
      @NonNull InternetConnectionErrorBinding internetConnectionErrorLayout,
      @NonNull LinearLayout linContainer, @NonNull LinearLayout linRecommended,
      @NonNull SaveScrollNestedScrollViewer mNestedScroll, @NonNull ViewFlipper mViewFlipper,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvRecommended,
      @NonNull RecyclerView rvSections, @NonNull SliderLayout slider,
      @NonNull RelativeLayout sliderRelativeLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.EmptyProductsImageView = EmptyProductsImageView;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.linContainer = linContainer;
    this.linRecommended = linRecommended;
    this.mNestedScroll = mNestedScroll;
    this.mViewFlipper = mViewFlipper;
    this.progressBar = progressBar;
    this.rvRecommended = rvRecommended;
    this.rvSections = rvSections;
    this.slider = slider;
    this.sliderRelativeLayout = sliderRelativeLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; when attachToParent is true it
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.EmptyProductsImageView;
      ImageView EmptyProductsImageView = ViewBindings.findChildViewById(rootView, id);
      if (EmptyProductsImageView == null) {
        break missingId;
      }

      id = R.id.internetConnectionErrorLayout;
      // The include is checked as a plain View before its own binding is built, so only its
      // absence goes through the missingId path. Any exception from
      // InternetConnectionErrorBinding.bind leaves this method directly.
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

      id = R.id.linRecommended;
      LinearLayout linRecommended = ViewBindings.findChildViewById(rootView, id);
      if (linRecommended == null) {
        break missingId;
      }

      id = R.id.mNestedScroll;
      SaveScrollNestedScrollViewer mNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScroll == null) {
        break missingId;
      }

      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      // Looked up under R.id.progress_bar, although the field is progressBar; renaming either side
      // does not rename the other.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvRecommended;
      RecyclerView rvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommended == null) {
        break missingId;
      }

      id = R.id.rvSections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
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

      // The swipe layout is the root itself, so it is taken by cast rather than searched for,
      // since findChildViewById looks only through the root's children. This step cannot take the
      // missingId path, but a root of another type throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentHomeShopBinding((SwipeRefreshLayout) rootView, EmptyProductsImageView,
          binding_internetConnectionErrorLayout, linContainer, linRecommended, mNestedScroll,
          mViewFlipper, progressBar, rvRecommended, rvSections, slider, sliderRelativeLayout,
          swipeRefreshLayout);
    }
    // If only rvSections is absent, every earlier lookup passes, id holds R.id.rvSections at the
    // break, and slider and sliderRelativeLayout are never searched; the message ends with
    // id/rvSections.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
