/*
 * Gives typed access to the views of the item_product_home_shop_horizontal layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called directly on a root
 * that is already inflated. bind fetches each required child by id in a fixed sequence. If one is
 * absent, it throws a NullPointerException naming that id; otherwise it hands every view to the
 * private constructor. All view fields are final, so the references are fixed at bind time.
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
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class ItemProductHomeShopGridBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the passed root to LinearLayout, so this same object is also
   * stored in mainLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView OrderNowImg;

  @NonNull
  public final LinearLayout QuantityLayout;

  @NonNull
  public final TextView btnNotifyMe;

  @NonNull
  public final ToggleButton buttonFavorite;

  @NonNull
  public final RelativeLayout imageContainerLayout;

  @NonNull
  public final LinearLayout linToggle;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView minusTextView;

  @NonNull
  public final TextView offerPercentageTextView;

  @NonNull
  public final TextView plusTextView;

  @NonNull
  public final AutofitTextView productDescription;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AutofitTextView productNewPrice;

  @NonNull
  public final AutofitTextView productOldPrice;

  /**
   * Looked up under the resource id progress_bar, whose name differs from this field's name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutofitTextView quantityTextView;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private ItemProductHomeShopGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView OrderNowImg, @NonNull LinearLayout QuantityLayout,
      @NonNull TextView btnNotifyMe, @NonNull ToggleButton buttonFavorite,
      @NonNull RelativeLayout imageContainerLayout, @NonNull LinearLayout linToggle,
      @NonNull LinearLayout mainLayout, @NonNull TextView minusTextView,
      @NonNull TextView offerPercentageTextView, @NonNull TextView plusTextView,
      @NonNull AutofitTextView productDescription, @NonNull ImageView productImg,
      @NonNull TextView productName, @NonNull AutofitTextView productNewPrice,
      @NonNull AutofitTextView productOldPrice, @NonNull ProgressBar progressBar,
      @NonNull AutofitTextView quantityTextView) {
    this.rootView = rootView;
    this.OrderNowImg = OrderNowImg;
    this.QuantityLayout = QuantityLayout;
    this.btnNotifyMe = btnNotifyMe;
    this.buttonFavorite = buttonFavorite;
    this.imageContainerLayout = imageContainerLayout;
    this.linToggle = linToggle;
    this.mainLayout = mainLayout;
    this.minusTextView = minusTextView;
    this.offerPercentageTextView = offerPercentageTextView;
    this.plusTextView = plusTextView;
    this.productDescription = productDescription;
    this.productImg = productImg;
    this.productName = productName;
    this.productNewPrice = productNewPrice;
    this.productOldPrice = productOldPrice;
    this.progressBar = progressBar;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHomeShopGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHomeShopGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent is still passed so it can supply
    // layout params for the root. If attachToParent is true and parent is null, the next call
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_product_home_shop_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing the exception is thrown
    // while the root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductHomeShopGridBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed. Only the return at the block's end avoids the error path below it.
    missingId: {
      id = R.id.OrderNowImg;
      // Searches rootView's descendants for the id; a null result means the inflated tree holds no
      // view with that id.
      ImageView OrderNowImg = ViewBindings.findChildViewById(rootView, id);
      if (OrderNowImg == null) {
        break missingId;
      }

      id = R.id.QuantityLayout;
      LinearLayout QuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (QuantityLayout == null) {
        break missingId;
      }

      id = R.id.btnNotifyMe;
      TextView btnNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifyMe == null) {
        break missingId;
      }

      id = R.id.buttonFavorite;
      ToggleButton buttonFavorite = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavorite == null) {
        break missingId;
      }

      id = R.id.imageContainerLayout;
      RelativeLayout imageContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageContainerLayout == null) {
        break missingId;
      }

      id = R.id.linToggle;
      LinearLayout linToggle = ViewBindings.findChildViewById(rootView, id);
      if (linToggle == null) {
        break missingId;
      }

      // The root itself stands in for mainLayout, so id is not updated here. A root that is not a
      // LinearLayout throws ClassCastException at this cast, before any of the remaining lookups
      // run.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.minusTextView;
      TextView minusTextView = ViewBindings.findChildViewById(rootView, id);
      if (minusTextView == null) {
        break missingId;
      }

      id = R.id.offerPercentageTextView;
      TextView offerPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerPercentageTextView == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      TextView plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.productDescription;
      AutofitTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productNewPrice;
      AutofitTextView productNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (productNewPrice == null) {
        break missingId;
      }

      id = R.id.productOldPrice;
      AutofitTextView productOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOldPrice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      AutofitTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; the root reaches the instance
      // twice, as the root and again through mainLayout.
      return new ItemProductHomeShopGridBinding((LinearLayout) rootView, OrderNowImg,
          QuantityLayout, btnNotifyMe, buttonFavorite, imageContainerLayout, linToggle, mainLayout,
          minusTextView, offerPercentageTextView, plusTextView, productDescription, productImg,
          productName, productNewPrice, productOldPrice, progressBar, quantityTextView);
    }
    // getResourceName turns the numeric id into package:type/entry form, for example
    // hussein.apps.talabaty:id/productImg when that was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, and no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
