/*
 * Ties the category products screen's layout to HomeShopCategoryProductFragment. The constructor
 * finds each view by id in source and writes it into the fragment's field, and unbind nulls the
 * same fields and drops the fragment. The constructor needs the layout already inflated, and
 * unbind works once only.
 */
package hussein.apps.talabaty.Fragments.HomeShop.ShopThirdScreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.material.tabs.TabLayout;

import hussein.apps.talabaty.R;

/**
 * Looks up the category products screen's views and assigns them to the fragment's fields;
 * unbind clears them again.
 */
public class HomeShopCategoryProductFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what later marks the binding as
   * cleared.
   */
  private HomeShopCategoryProductFragment target;

  @UiThread
  public HomeShopCategoryProductFragment_ViewBinding(HomeShopCategoryProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout that drops or changes one of these views fails here at bind time.
    target.rvCategoriesProducts = Utils.findRequiredViewAsType(source, R.id.rvCategoriesProducts, "field 'rvCategoriesProducts'", RecyclerView.class);
    // The field names do not always match the ids: sliderLayout is R.id.slider, and tabsLayout
    // below is R.id.tabs.
    target.sliderLayout = Utils.findRequiredViewAsType(source, R.id.slider, "field 'sliderLayout'", SliderLayout.class);
    target.tabsCats = Utils.findRequiredViewAsType(source, R.id.tabsCats, "field 'tabsCats'", TabLayout.class);
    target.lastOrderTimeTextView = Utils.findRequiredViewAsType(source, R.id.lastOrderTimeTextView, "field 'lastOrderTimeTextView'", AppCompatTextView.class);
    target.lastOrderTimeLayout = Utils.findRequiredViewAsType(source, R.id.lastOrderTimeLayout, "field 'lastOrderTimeLayout'", ConstraintLayout.class);
    target.cardBanners = Utils.findRequiredViewAsType(source, R.id.cardBanners, "field 'cardBanners'", CardView.class);
    target.tabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabsLayout'", TabLayout.class);
    target.sliderRelativeLayout = Utils.findRequiredViewAsType(source, R.id.sliderRelativeLayout, "field 'sliderRelativeLayout'", RelativeLayout.class);
    target.ivComeSoon = Utils.findRequiredViewAsType(source, R.id.ivComeSoon, "field 'ivComeSoon'", ImageView.class);
    target.linLoadMore = Utils.findRequiredViewAsType(source, R.id.linLoadMore, "field 'linLoadMore'", LinearLayout.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.mViewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    HomeShopCategoryProductFragment target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the fragment's references to this view tree.
    target.rvCategoriesProducts = null;
    target.sliderLayout = null;
    target.tabsCats = null;
    target.lastOrderTimeTextView = null;
    target.lastOrderTimeLayout = null;
    target.cardBanners = null;
    target.tabsLayout = null;
    target.sliderRelativeLayout = null;
    target.ivComeSoon = null;
    target.linLoadMore = null;
    target.mViewFlipper = null;
  }
}
