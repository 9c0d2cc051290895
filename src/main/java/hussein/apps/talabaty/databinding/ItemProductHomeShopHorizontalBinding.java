/*
 * Gives typed access to the views of the item_product_home_shop_horizontal layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and delegate to bind, which fetches
 * required children by id in a fixed sequence. bind fails fast with a NullPointerException naming
 * the first id it cannot find. On success, it passes the views to the private constructor, which
 * stores them in final fields. The root is exposed both through getRoot() and as mainLayout.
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

public final class ItemProductHomeShopHorizontalBinding implements ViewBinding {
  /**
   * Root of the horizontal item. bind casts it to LinearLayout and also stores it as mainLayout.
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
   * Assigned from the root by bind rather than found by id, so it is the same view getRoot()
   * returns.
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
   * Bound from the resource id progress_bar; the field name does not match that id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutofitTextView quantityTextView;

  /**
   * Private: bind is the only caller, and it calls only after confirming every view is non-null.
   */
  private ItemProductHomeShopHorizontalBinding(@NonNull LinearLayout rootView,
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
  public static ItemProductHomeShopHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false yields a detached root with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHomeShopHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent, when given, lets the inflater build matching layout
    // params. If attachToParent is true but parent is null, addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_product_home_shop_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the root is added, so a binding failure leaves the root attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductHomeShopHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A null from any lookup breaks out of this block with id set to the failing lookup, reaching
    // the throw below instead of the return.
    missingId: {
      id = R.id.OrderNowImg;
      // Looks through rootView's descendants; null means no view with this id exists in the
      // inflated tree.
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

      // No lookup and no change to id: the root is reused as mainLayout. A non-LinearLayout root
      // raises ClassCastException here, before the later lookups run.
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

      // The arguments must match the constructor's parameter order; the root appears both as
      // rootView and as mainLayout.
      return new ItemProductHomeShopHorizontalBinding((LinearLayout) rootView, OrderNowImg,
          QuantityLayout, btnNotifyMe, buttonFavorite, imageContainerLayout, linToggle, mainLayout,
          minusTextView, offerPercentageTextView, plusTextView, productDescription, productImg,
          productName, productNewPrice, productOldPrice, progressBar, quantityTextView);
    }
    // Converts the failing numeric id to a name such as hussein.apps.talabaty:id/quantityTextView
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named, and no partially filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
