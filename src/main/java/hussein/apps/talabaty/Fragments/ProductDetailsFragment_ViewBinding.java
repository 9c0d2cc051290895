/*
 * Connects ProductDetailsFragment to its layout. Each view is found by id and written into a
 * fragment field. The show less, show more, order and zoom views are also given click listeners
 * that call the matching fragment method, and are kept in this object's own fields. unbind first
 * nulls the fragment fields and then uses those kept views to detach the listeners.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.lightsky.infiniteindicator.InfiniteIndicator;
import com.github.ybq.android.spinkit.SpinKitView;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.SaveScrollNestedScrollViewer;

/**
 * Binds the product details views and wires the show more/less, order and zoom clicks;
 * unbind() undoes both and may run once only.
 */
public class ProductDetailsFragment_ViewBinding implements Unbinder {
  private ProductDetailsFragment target;

  /**
   * Refers to the same view as target.showLessTextView but is not cleared with the fragment
   * fields, so unbind can still remove its listener; the next three fields do the same for their
   * views.
   */
  private View viewShowLessTextView;

  private View viewShowMoreTextView;

  private View viewOrderButton;

  private View viewZoomImageView;

  @UiThread
  public ProductDetailsFragment_ViewBinding(final ProductDetailsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once with findRequiredView, then cast for the
    // field and given the listener.
    View view;
    target.productImageScroll = Utils.findRequiredViewAsType(source, R.id.productImageScroll, "field 'productImageScroll'", RelativeLayout.class);
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.productNameTextView, "field 'productNameTextView'", TextView.class);
    target.productArabicNameTextView = Utils.findRequiredViewAsType(source, R.id.productArabicNameTextView, "field 'productArabicNameTextView'", TextView.class);
    target.productPriceTextView = Utils.findRequiredViewAsType(source, R.id.productPriceTextView, "field 'productPriceTextView'", TextView.class);
    target.productPricesRecyclerView = Utils.findRequiredViewAsType(source, R.id.productPricesRecyclerView, "field 'productPricesRecyclerView'", RecyclerView.class);
    // The ids differ from the field names here: the gallery is R.id.indicator_default_circle, and
    // progressBar below is R.id.spin_kit.
    target.productImagesScrollGallery = Utils.findRequiredViewAsType(source, R.id.indicator_default_circle, "field 'productImagesScrollGallery'", InfiniteIndicator.class);
    target.productDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.productDescriptionTextView, "field 'productDescriptionTextView'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // the view.
    view = Utils.findRequiredView(source, R.id.showLessTextView, "field 'showLessTextView' and method 'showLess'");
    target.showLessTextView = Utils.castView(view, R.id.showLessTextView, "field 'showLessTextView'", TextView.class);
    viewShowLessTextView = view;
    // DebouncingOnClickListener ignores further clicks on any view using it until the main thread
    // runs again after a click, so a quick double tap calls showLess once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLess();
      }
    });
    view = Utils.findRequiredView(source, R.id.showMoreTextView, "field 'showMoreTextView' and method 'showMore'");
    target.showMoreTextView = Utils.castView(view, R.id.showMoreTextView, "field 'showMoreTextView'", TextView.class);
    viewShowMoreTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMore();
      }
    });
    target.relatedProductsRecyclerView = Utils.findRequiredViewAsType(source, R.id.relatedProductsRecyclerView, "field 'relatedProductsRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
    // The same debounce keeps a fast double tap from calling order() twice.
    view = Utils.findRequiredView(source, R.id.orderButton, "field 'orderButton' and method 'order'");
    target.orderButton = Utils.castView(view, R.id.orderButton, "field 'orderButton'", TextView.class);
    viewOrderButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.order();
      }
    });
    target.relatedProductsLayout = Utils.findRequiredViewAsType(source, R.id.relatedProductsLayout, "field 'relatedProductsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.zoomImageView, "field 'zoomImageView' and method 'zoomImage'");
    target.zoomImageView = Utils.castView(view, R.id.zoomImageView, "field 'zoomImageView'", ImageView.class);
    viewZoomImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zoomImage();
      }
    });
    // The layout must use the app's SaveScrollNestedScrollViewer class for this id, or the typed
    // lookup throws.
    target.mNestedScroll = Utils.findRequiredViewAsType(source, R.id.mNestedScroll, "field 'mNestedScroll'", SaveScrollNestedScrollViewer.class);
    target.buttonFavorite = Utils.findRequiredViewAsType(source, R.id.buttonFavorite, "field 'buttonFavorite'", ToggleButton.class);
    target.vsFav = Utils.findRequiredViewAsType(source, R.id.vsFav, "field 'vsFav'", ViewSwitcher.class);
    target.linToggle = Utils.findRequiredViewAsType(source, R.id.linToggle, "field 'linToggle'", LinearLayout.class);
    target.lastOrderTimeTextView = Utils.findRequiredViewAsType(source, R.id.lastOrderTimeTextView, "field 'lastOrderTimeTextView'", TextView.class);
    target.offerLabelTextView = Utils.findRequiredViewAsType(source, R.id.offerLabelTextView, "field 'offerLabelTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsFragment target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImageScroll = null;
    target.productNameTextView = null;
    target.productArabicNameTextView = null;
    target.productPriceTextView = null;
    target.productPricesRecyclerView = null;
    target.productImagesScrollGallery = null;
    target.productDescriptionTextView = null;
    target.showLessTextView = null;
    target.showMoreTextView = null;
    target.relatedProductsRecyclerView = null;
    target.progressBar = null;
    target.orderButton = null;
    target.relatedProductsLayout = null;
    target.zoomImageView = null;
    target.mNestedScroll = null;
    target.buttonFavorite = null;
    target.vsFav = null;
    target.linToggle = null;
    target.lastOrderTimeTextView = null;
    target.offerLabelTextView = null;

    // Listeners are removed through this object's own references after the fragment fields are
    // nulled, so the views no longer call into the fragment.
    viewShowLessTextView.setOnClickListener(null);
    viewShowLessTextView = null;
    viewShowMoreTextView.setOnClickListener(null);
    viewShowMoreTextView = null;
    viewOrderButton.setOnClickListener(null);
    viewOrderButton = null;
    viewZoomImageView.setOnClickListener(null);
    viewZoomImageView = null;
  }
}
