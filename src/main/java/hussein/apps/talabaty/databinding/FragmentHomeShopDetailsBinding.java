/*
 * Binds the views of the fragment_home_shop_details layout into one object with a final field for
 * each view. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up seven required child views
 * by id and builds the object only if all of them are found. Once the object is built its fields
 * never change, so it can be held for as long as the views it points to.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.SaveScrollNestedScrollViewer;

public final class FragmentHomeShopDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's top-level LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardBanners;

  @NonNull
  public final SaveScrollNestedScrollViewer mNestedScroll;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final RecyclerView rvCategoriesProducts;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final RelativeLayout sliderRelativeLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Private so that instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private FragmentHomeShopDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardBanners, @NonNull SaveScrollNestedScrollViewer mNestedScroll,
      @NonNull ViewFlipper mViewFlipper, @NonNull RecyclerView rvCategoriesProducts,
      @NonNull SliderLayout slider, @NonNull RelativeLayout sliderRelativeLayout,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.cardBanners = cardBanners;
    this.mNestedScroll = mNestedScroll;
    this.mViewFlipper = mViewFlipper;
    this.rvCategoriesProducts = rvCategoriesProducts;
    this.slider = slider;
    this.sliderRelativeLayout = sliderRelativeLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShopDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShopDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent here only supplies
    // layout params, and the addView below does the attaching, so the returned view is this
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_home_shop_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShopDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in this fixed order, so when several views are absent only the first is
    // named. For example, if both slider and tabs are missing, the message cites slider.
    missingId: {
      id = R.id.cardBanners;
      CardView cardBanners = ViewBindings.findChildViewById(rootView, id);
      if (cardBanners == null) {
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

      id = R.id.rvCategoriesProducts;
      RecyclerView rvCategoriesProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesProducts == null) {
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

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all seven ids were found.
      return new FragmentHomeShopDetailsBinding((LinearLayout) rootView, cardBanners,
          mNestedScroll, mViewFlipper, rvCategoriesProducts, slider, sliderRelativeLayout, tabs);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns it into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
