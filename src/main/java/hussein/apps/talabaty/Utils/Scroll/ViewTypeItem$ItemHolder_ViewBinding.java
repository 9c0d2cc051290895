/*
 * Connects a ViewTypeItem.ItemHolder to one item view. The constructor looks up seventeen views by
 * id in source and stores each in the matching holder field. unbind later sets those same fields
 * to null, so the holder stops referencing the view. Each binding serves one holder, and unbind
 * can succeed only once.
 */
package hussein.apps.talabaty.Utils.Scroll;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.grantland.widget.AutofitTextView;

import hussein.apps.talabaty.R;

/**
 * Binds the product card's views to the view-type holder's fields; unbind clears them again.
 */
public class ViewTypeItem$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings are already cleared.
   */
  private ViewTypeItem.ItemHolder target;

  /**
   * Reads the view tree, so it must run on the UI thread. source must contain every id listed
   * below.
   */
  @UiThread
  public ViewTypeItem$ItemHolder_ViewBinding(ViewTypeItem.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted field name goes into that error message.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.productImg, "field 'productImg'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.productDescription, "field 'productDescription'", TextView.class);
    target.productOldPrice = Utils.findRequiredViewAsType(source, R.id.productOldPrice, "field 'productOldPrice'", TextView.class);
    target.productNewPrice = Utils.findRequiredViewAsType(source, R.id.productNewPrice, "field 'productNewPrice'", TextView.class);
    target.offerPercentageTextView = Utils.findRequiredViewAsType(source, R.id.offerPercentageTextView, "field 'offerPercentageTextView'", TextView.class);
    target.imageContainerLayout = Utils.findRequiredViewAsType(source, R.id.imageContainerLayout, "field 'imageContainerLayout'", RelativeLayout.class);
    target.OrderNowImg = Utils.findRequiredViewAsType(source, R.id.OrderNowImg, "field 'OrderNowImg'", ImageView.class);
    target.minusTextView = Utils.findRequiredViewAsType(source, R.id.minusTextView, "field 'minusTextView'", TextView.class);
    // The layout's view at this id must be an AutofitTextView, not a plain TextView, or the cast
    // check fails.
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView, "field 'quantityTextView'", AutofitTextView.class);
    target.plusTextView = Utils.findRequiredViewAsType(source, R.id.plusTextView, "field 'plusTextView'", TextView.class);
    target.btnNotifyMe = Utils.findRequiredViewAsType(source, R.id.btnNotifyMe, "field 'btnNotifyMe'", TextView.class);
    target.buttonFavorite = Utils.findRequiredViewAsType(source, R.id.buttonFavorite, "field 'buttonFavorite'", ToggleButton.class);
    target.linToggle = Utils.findRequiredViewAsType(source, R.id.linToggle, "field 'linToggle'", LinearLayout.class);
    target.QuantityLayout = Utils.findRequiredViewAsType(source, R.id.QuantityLayout, "field 'QuantityLayout'", LinearLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewTypeItem.ItemHolder target = this.target;
    // A second unbind throws instead of passing silently, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no holder reference once unbinding starts.
    this.target = null;

    // After these assignments the holder's view fields are null, so any code that still uses them
    // must check for that.
    target.productImg = null;
    target.productName = null;
    target.productDescription = null;
    target.productOldPrice = null;
    target.productNewPrice = null;
    target.offerPercentageTextView = null;
    target.imageContainerLayout = null;
    target.OrderNowImg = null;
    target.minusTextView = null;
    target.quantityTextView = null;
    target.plusTextView = null;
    target.btnNotifyMe = null;
    target.buttonFavorite = null;
    target.linToggle = null;
    target.QuantityLayout = null;
    target.mainLayout = null;
    target.progress_bar = null;
  }
}
