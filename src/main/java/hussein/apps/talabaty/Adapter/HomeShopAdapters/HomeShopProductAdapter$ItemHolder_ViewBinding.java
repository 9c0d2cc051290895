/*
 * Fills a product card holder's view fields by looking each id up in the inflated item view, and
 * clears them again in unbind. Construct it once per holder, when the holder's view exists, and
 * call unbind at most once. The second call throws, because target is already null by then.
 */
package hussein.apps.talabaty.Adapter.HomeShopAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.grantland.widget.AutofitTextView;

import hussein.apps.talabaty.R;

/**
 * Binds a product card's views to the holder's fields. Every view is required, so an item
 * layout without one of these ids fails when the holder is created.
 */
public class HomeShopProductAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; a null value marks the bindings as cleared.
   */
  private HomeShopProductAdapter.ItemHolder target;

  @UiThread
  public HomeShopProductAdapter$ItemHolder_ViewBinding(HomeShopProductAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted string names the field in that error.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.linToggle = Utils.findRequiredViewAsType(source, R.id.linToggle, "field 'linToggle'", LinearLayout.class);
    target.buttonFavorite = Utils.findRequiredViewAsType(source, R.id.buttonFavorite, "field 'buttonFavorite'", ToggleButton.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", CardView.class);
    target.imageContainerLayout = Utils.findRequiredViewAsType(source, R.id.imageContainerLayout, "field 'imageContainerLayout'", RelativeLayout.class);
    target.offerPercentageTextView = Utils.findRequiredViewAsType(source, R.id.offerPercentageTextView, "field 'offerPercentageTextView'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    // plusTextView and minusTextView are asked for as LinearLayout, so the views under these ids
    // must be LinearLayouts, or the cast check fails.
    target.plusTextView = Utils.findRequiredViewAsType(source, R.id.plusTextView, "field 'plusTextView'", LinearLayout.class);
    // The quantity view has to be an AutofitTextView, not a plain TextView, for the type check to
    // pass.
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView, "field 'quantityTextView'", AutofitTextView.class);
    target.minusTextView = Utils.findRequiredViewAsType(source, R.id.minusTextView, "field 'minusTextView'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.QuantityLayout = Utils.findRequiredViewAsType(source, R.id.QuantityLayout, "field 'QuantityLayout'", LinearLayout.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productNewPrice = Utils.findRequiredViewAsType(source, R.id.productNewPrice, "field 'productNewPrice'", TextView.class);
    target.productOldPrice = Utils.findRequiredViewAsType(source, R.id.productOldPrice, "field 'productOldPrice'", TextView.class);
    target.btnNotifyMe = Utils.findRequiredViewAsType(source, R.id.btnNotifyMe, "field 'btnNotifyMe'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeShopProductAdapter.ItemHolder target = this.target;
    // This guard makes unbind single-use: a repeat call fails loudly instead of quietly nulling
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binder keeps no reference to the holder after
    // the call.
    this.target = null;

    // Nulling each field drops the holder's references to the card's views; the holder must not
    // touch these fields after unbind.
    target.mainLayout = null;
    target.linToggle = null;
    target.buttonFavorite = null;
    target.cardContainer = null;
    target.imageContainerLayout = null;
    target.offerPercentageTextView = null;
    target.productImg = null;
    target.plusTextView = null;
    target.quantityTextView = null;
    target.minusTextView = null;
    target.progress_bar = null;
    target.QuantityLayout = null;
    target.productName = null;
    target.productNewPrice = null;
    target.productOldPrice = null;
    target.btnNotifyMe = null;
  }
}
