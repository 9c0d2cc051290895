/*
 * Binds the product_home_card_view layout, the richest of these bindings, with seventeen public
 * view fields. They cover prices, quantity controls, a favourite toggle, a notify button, a
 * progress bar and image containers. The inflate overloads build the tree and delegate to bind.
 * bind finds sixteen children by id, reuses the root itself as mainLayout, and builds the binding
 * only if every lookup succeeds. A missing child ends bind with a NullPointerException carrying
 * that view's resource name.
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

public final class ProductHomeCardViewBinding implements ViewBinding {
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
   * Refers to the same LinearLayout as rootView, because bind passes the root in both positions.
   * Changes through either reference affect the one view.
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
   * Filled from the id progress_bar, whose spelling differs from this field's name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutofitTextView quantityTextView;

  /**
   * Parameters must arrive in the order bind passes them. Several share a type, such as the
   * TextViews and the AutofitTextViews, so a swapped argument would compile and silently mislabel
   * views.
   */
  private ProductHomeCardViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView OrderNowImg,
      @NonNull LinearLayout QuantityLayout, @NonNull TextView btnNotifyMe,
      @NonNull ToggleButton buttonFavorite, @NonNull RelativeLayout imageContainerLayout,
      @NonNull LinearLayout linToggle, @NonNull LinearLayout mainLayout,
      @NonNull TextView minusTextView, @NonNull TextView offerPercentageTextView,
      @NonNull TextView plusTextView, @NonNull AutofitTextView productDescription,
      @NonNull ImageView productImg, @NonNull TextView productName,
      @NonNull AutofitTextView productNewPrice, @NonNull AutofitTextView productOldPrice,
      @NonNull ProgressBar progressBar, @NonNull AutofitTextView quantityTextView) {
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
  public static ProductHomeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductHomeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. An attach request with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.product_home_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductHomeCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so a break leaves the failing id for the message after
    // the block.
    missingId: {
      id = R.id.OrderNowImg;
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

      // The root is taken directly instead of being looked up by id, because findChildViewById
      // searches only the children of rootView and would not match the root's own id. This cast
      // also throws ClassCastException if the layout's root is not a LinearLayout.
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

      // The resource id uses the underscore spelling progress_bar, while the Java field is
      // progressBar.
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

      // mainLayout appears twice, once as the root and once as the mainLayout field, so both refer
      // to the same view.
      return new ProductHomeCardViewBinding(mainLayout, OrderNowImg, QuantityLayout, btnNotifyMe,
          buttonFavorite, imageContainerLayout, linToggle, mainLayout, minusTextView,
          offerPercentageTextView, plusTextView, productDescription, productImg, productName,
          productNewPrice, productOldPrice, progressBar, quantityTextView);
    }
    // Only the first missing id in lookup order is reported, even if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
