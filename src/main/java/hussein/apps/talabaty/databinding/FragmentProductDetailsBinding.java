/*
 * Gives typed access to the product details screen: the root SaveScrollNestedScrollViewer plus
 * twenty-one public view fields. These cover a favorite toggle, an image gallery with its
 * indicator, name, price and description texts, price and related-product lists, a spinner and a
 * zoom image. inflate builds fragment_product_details and passes the root to bind. bind finds
 * twenty of the fields by id among the root's descendants and takes the remaining one,
 * mNestedScroll, from the root itself. Any missing child makes bind throw before an instance
 * exists, so every field of a returned binding is set.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lightsky.infiniteindicator.InfiniteIndicator;

import com.github.ybq.android.spinkit.SpinKitView;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

import hussein.apps.talabaty.R;
import hussein.apps.talabaty.Utils.SaveScrollNestedScrollViewer;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final SaveScrollNestedScrollViewer rootView;

  @NonNull
  public final ToggleButton buttonFavorite;

  @NonNull
  public final InfiniteIndicator indicatorDefaultCircle;

  @NonNull
  public final TextView lastOrderTimeTextView;

  @NonNull
  public final LinearLayout linToggle;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot refer
   * to one object.
   */
  @NonNull
  public final SaveScrollNestedScrollViewer mNestedScroll;

  @NonNull
  public final AppCompatTextView offerLabelTextView;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final TextView productArabicNameTextView;

  @NonNull
  public final TextView productDescriptionTextView;

  @NonNull
  public final RelativeLayout productImageScroll;

  @NonNull
  public final ScrollGalleryView productImages;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final RecyclerView productPricesRecyclerView;

  @NonNull
  public final LinearLayout relatedProductsLayout;

  @NonNull
  public final RecyclerView relatedProductsRecyclerView;

  @NonNull
  public final TextView showLessTextView;

  @NonNull
  public final TextView showMoreTextView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final ViewSwitcher vsFav;

  @NonNull
  public final ImageView zoomImageView;

  /**
   * Private, so bind is the only way an instance is made. The parameter order must match the call
   * at the end of bind, because many parameters share the TextView type and a swapped pair would
   * still compile while wiring the wrong views.
   */
  private FragmentProductDetailsBinding(@NonNull SaveScrollNestedScrollViewer rootView,
      @NonNull ToggleButton buttonFavorite, @NonNull InfiniteIndicator indicatorDefaultCircle,
      @NonNull TextView lastOrderTimeTextView, @NonNull LinearLayout linToggle,
      @NonNull SaveScrollNestedScrollViewer mNestedScroll,
      @NonNull AppCompatTextView offerLabelTextView, @NonNull TextView orderButton,
      @NonNull TextView productArabicNameTextView, @NonNull TextView productDescriptionTextView,
      @NonNull RelativeLayout productImageScroll, @NonNull ScrollGalleryView productImages,
      @NonNull TextView productNameTextView, @NonNull TextView productPriceTextView,
      @NonNull RecyclerView productPricesRecyclerView, @NonNull LinearLayout relatedProductsLayout,
      @NonNull RecyclerView relatedProductsRecyclerView, @NonNull TextView showLessTextView,
      @NonNull TextView showMoreTextView, @NonNull SpinKitView spinKit,
      @NonNull ViewSwitcher vsFav, @NonNull ImageView zoomImageView) {
    this.rootView = rootView;
    this.buttonFavorite = buttonFavorite;
    this.indicatorDefaultCircle = indicatorDefaultCircle;
    this.lastOrderTimeTextView = lastOrderTimeTextView;
    this.linToggle = linToggle;
    this.mNestedScroll = mNestedScroll;
    this.offerLabelTextView = offerLabelTextView;
    this.orderButton = orderButton;
    this.productArabicNameTextView = productArabicNameTextView;
    this.productDescriptionTextView = productDescriptionTextView;
    this.productImageScroll = productImageScroll;
    this.productImages = productImages;
    this.productNameTextView = productNameTextView;
    this.productPriceTextView = productPriceTextView;
    this.productPricesRecyclerView = productPricesRecyclerView;
    this.relatedProductsLayout = relatedProductsLayout;
    this.relatedProductsRecyclerView = relatedProductsRecyclerView;
    this.showLessTextView = showLessTextView;
    this.showMoreTextView = showMoreTextView;
    this.spinKit = spinKit;
    this.vsFav = vsFav;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public SaveScrollNestedScrollViewer getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params and
    // never attaches by itself; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent with a true flag fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so when several children are missing only the first one in this
    // order is reported. Example: if both showLessTextView and spinKit are absent, the break
    // happens at showLessTextView and the message names that id, not spin_kit.
    missingId: {
      id = R.id.buttonFavorite;
      ToggleButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      // The layout id keeps its underscore form here, as it does at spin_kit and youtube-style ids
      // elsewhere, while the field uses camel case.
      id = R.id.indicator_default_circle;
      InfiniteIndicator indicatorDefaultCircle = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDefaultCircle == null) {
        break missingId;
      }

      id = R.id.lastOrderTimeTextView;
      TextView lastOrderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderTimeTextView == null) {
        break missingId;
      }

      id = R.id.linToggle;
      LinearLayout linToggle = ViewBindings.findChildViewById(rootView, id);
      if (linToggle == null) {
        break missingId;
      }

      // No lookup and no null check are made here: the root is cast directly. id keeps
      // R.id.linToggle at this point, which has no effect because no break follows this step. A
      // root of another type throws ClassCastException before the remaining lookups run.
      SaveScrollNestedScrollViewer mNestedScroll = (SaveScrollNestedScrollViewer) rootView;

      id = R.id.offerLabelTextView;
      AppCompatTextView offerLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerLabelTextView == null) {
        break missingId;
      }

      id = R.id.orderButton;
      TextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.productArabicNameTextView;
      TextView productArabicNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productArabicNameTextView == null) {
        break missingId;
      }

      id = R.id.productDescriptionTextView;
      TextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.productImageScroll;
      RelativeLayout productImageScroll = ViewBindings.findChildViewById(rootView, id);
      if (productImageScroll == null) {
        break missingId;
      }

      id = R.id.productImages;
      ScrollGalleryView productImages = ViewBindings.findChildViewById(rootView, id);
      if (productImages == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.productPricesRecyclerView;
      RecyclerView productPricesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productPricesRecyclerView == null) {
        break missingId;
      }

      id = R.id.relatedProductsLayout;
      LinearLayout relatedProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsLayout == null) {
        break missingId;
      }

      id = R.id.relatedProductsRecyclerView;
      RecyclerView relatedProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsRecyclerView == null) {
        break missingId;
      }

      id = R.id.showLessTextView;
      TextView showLessTextView = ViewBindings.findChildViewById(rootView, id);
      if (showLessTextView == null) {
        break missingId;
      }

      id = R.id.showMoreTextView;
      TextView showMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreTextView == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.vsFav;
      ViewSwitcher vsFav = ViewBindings.findChildViewById(rootView, id);
      if (vsFav == null) {
        break missingId;
      }

      id = R.id.zoomImageView;
      ImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object already held as mNestedScroll, so the
      // root is passed to the constructor twice.
      return new FragmentProductDetailsBinding((SaveScrollNestedScrollViewer) rootView,
          buttonFavorite, indicatorDefaultCircle, lastOrderTimeTextView, linToggle,
          mNestedScroll, offerLabelTextView, orderButton, productArabicNameTextView,
          productDescriptionTextView, productImageScroll, productImages, productNameTextView,
          productPriceTextView, productPricesRecyclerView, relatedProductsLayout,
          relatedProductsRecyclerView, showLessTextView, showMoreTextView, spinKit, vsFav,
          zoomImageView);
    }
    // Runs only after a break. The resource name of the failed id is put into the exception
    // message, so a layout change that drops or renames a child shows up by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
