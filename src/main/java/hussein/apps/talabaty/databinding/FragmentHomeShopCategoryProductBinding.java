/*
 * Gives typed access to the twelve views of the fragment_home_shop_category_product layout, whose
 * root is a LinearLayout. The app bar, collapsing toolbar, slider, two tab rows and product list
 * are all found directly. The included last-order-time layout is instead exposed through its own
 * binding object. inflate always goes through bind, which finds each child in a fixed order and
 * stops at the first one missing. The private constructor stores the results in final fields.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;

public final class FragmentHomeShopCategoryProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CardView cardBanners;

  @NonNull
  public final ImageView ivComeSoon;

  /**
   * Holds the binding of the included layout, so callers reach its inner views through this object
   * rather than by their own lookups.
   */
  @NonNull
  public final LayoutCategoryLastOrderTimeBinding lastOrderTimeLayout;

  @NonNull
  public final LinearLayout linLoadMore;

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

  @NonNull
  public final TabLayout tabsCats;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so every instance is built by bind after all eleven lookups and the include's own
   * binding succeeded.
   */
  private FragmentHomeShopCategoryProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CardView cardBanners, @NonNull ImageView ivComeSoon,
      @NonNull LayoutCategoryLastOrderTimeBinding lastOrderTimeLayout,
      @NonNull LinearLayout linLoadMore, @NonNull ViewFlipper mViewFlipper,
      @NonNull RecyclerView rvCategoriesProducts, @NonNull SliderLayout slider,
      @NonNull RelativeLayout sliderRelativeLayout, @NonNull TabLayout tabs,
      @NonNull TabLayout tabsCats, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardBanners = cardBanners;
    this.ivComeSoon = ivComeSoon;
    this.lastOrderTimeLayout = lastOrderTimeLayout;
    this.linLoadMore = linLoadMore;
    this.mViewFlipper = mViewFlipper;
    this.rvCategoriesProducts = rvCategoriesProducts;
    this.slider = slider;
    this.sliderRelativeLayout = sliderRelativeLayout;
    this.tabs = tabs;
    this.tabsCats = tabsCats;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeShopCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeShopCategoryProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens through addView below, and only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.fragment_home_shop_category_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeShopCategoryProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception below.
    int id;
    missingId: {
      // Looked up under app_bar, while the field is appBar; the same split applies to
      // toolbar_layout and toolbarLayout further down.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cardBanners;
      CardView cardBanners = ViewBindings.findChildViewById(rootView, id);
      if (cardBanners == null) {
        break missingId;
      }

      id = R.id.ivComeSoon;
      ImageView ivComeSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivComeSoon == null) {
        break missingId;
      }

      id = R.id.lastOrderTimeLayout;
      // The include must exist as a view before LayoutCategoryLastOrderTimeBinding.bind is called
      // on it. Its absence reports id/lastOrderTimeLayout, while an exception from that inner bind
      // leaves this method directly.
      View lastOrderTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderTimeLayout == null) {
        break missingId;
      }
      LayoutCategoryLastOrderTimeBinding binding_lastOrderTimeLayout = LayoutCategoryLastOrderTimeBinding.bind(lastOrderTimeLayout);

      id = R.id.linLoadMore;
      LinearLayout linLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (linLoadMore == null) {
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

      // tabs and tabsCats are both TabLayout and are told apart only by their ids; swapping the
      // two ids in the layout would bind each field to the other view with no error.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsCats;
      TabLayout tabsCats = ViewBindings.findChildViewById(rootView, id);
      if (tabsCats == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all children were found.
      return new FragmentHomeShopCategoryProductBinding((LinearLayout) rootView, appBar, cardBanners,
          ivComeSoon, binding_lastOrderTimeLayout, linLoadMore, mViewFlipper, rvCategoriesProducts,
          slider, sliderRelativeLayout, tabs, tabsCats, toolbarLayout);
    }
    // If both tabs and toolbarLayout are absent, the search breaks at tabs first, so id holds
    // R.id.tabs and the message ends with id/tabs; toolbar_layout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
