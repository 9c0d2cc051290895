/*
 * Gives typed access to the views of the item_product_home_shop_grid_newskin layout, whose root is
 * a CardView. Both inflate overloads end in bind, which fetches each required child by id in a
 * fixed sequence. If one is absent, bind throws a NullPointerException naming that id; otherwise
 * it passes every view to the private constructor. The root doubles as cardContainer, while
 * mainLayout is a separate child found by id. The plus and minus views are typed as LinearLayout,
 * and the two price views as plain TextView.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class ItemProductHomeShopGridNewskinBinding implements ViewBinding {
  /**
   * Root of the layout. bind's cast requires it to be a CardView, and the same object is also
   * stored in cardContainer.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout QuantityLayout;

  @NonNull
  public final TextView btnNotifyMe;

  @NonNull
  public final ToggleButton buttonFavorite;

  /**
   * Not looked up by id: bind assigns the root itself, so this field always equals getRoot().
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RelativeLayout imageContainerLayout;

  @NonNull
  public final LinearLayout linToggle;

  /**
   * Found under the card by the mainLayout id, so it is a child view rather than the root.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Typed LinearLayout despite its name. bind assigns the lookup result to this type, so the view
   * with this id must be a LinearLayout or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout minusTextView;

  @NonNull
  public final TextView offerPercentageTextView;

  /**
   * Like minusTextView, the view behind this id must be a LinearLayout for bind's assignment to
   * succeed.
   */
  @NonNull
  public final LinearLayout plusTextView;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNewPrice;

  @NonNull
  public final TextView productOldPrice;

  /**
   * Bound from the resource id progress_bar, not an id matching this field's name.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutofitTextView quantityTextView;

  /**
   * Private, so only bind creates instances, and only once all lookups have succeeded.
   */
  private ItemProductHomeShopGridNewskinBinding(@NonNull CardView rootView,
      @NonNull LinearLayout QuantityLayout, @NonNull TextView btnNotifyMe,
      @NonNull ToggleButton buttonFavorite, @NonNull CardView cardContainer,
      @NonNull RelativeLayout imageContainerLayout, @NonNull LinearLayout linToggle,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout minusTextView,
      @NonNull TextView offerPercentageTextView, @NonNull LinearLayout plusTextView,
      @NonNull ImageView productImg, @NonNull TextView productName,
      @NonNull TextView productNewPrice, @NonNull TextView productOldPrice,
      @NonNull ProgressBar progressBar, @NonNull AutofitTextView quantityTextView) {
    this.rootView = rootView;
    this.QuantityLayout = QuantityLayout;
    this.btnNotifyMe = btnNotifyMe;
    this.buttonFavorite = buttonFavorite;
    this.cardContainer = cardContainer;
    this.imageContainerLayout = imageContainerLayout;
    this.linToggle = linToggle;
    this.mainLayout = mainLayout;
    this.minusTextView = minusTextView;
    this.offerPercentageTextView = offerPercentageTextView;
    this.plusTextView = plusTextView;
    this.productImg = productImg;
    this.productName = productName;
    this.productNewPrice = productNewPrice;
    this.productOldPrice = productOldPrice;
    this.progressBar = progressBar;
    this.quantityTextView = quantityTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHomeShopGridNewskinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the card is created detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHomeShopGridNewskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only informs layout params. Attaching is done
    // by hand below, which throws a NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_product_home_shop_grid_newskin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a missing child throws with the card already attached.
    return bind(root);
  }

  @NonNull
  public static ItemProductHomeShopGridNewskinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A null lookup jumps past the return to the error path, carrying the failing id in id.
    missingId: {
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

      // The root serves as cardContainer with no lookup, so id is unchanged. A root that is not a
      // CardView fails here with ClassCastException before any later lookup.
      CardView cardContainer = (CardView) rootView;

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

      // Unlike cardContainer, this is a real lookup, so a layout with no mainLayout id fails here.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.minusTextView;
      LinearLayout minusTextView = ViewBindings.findChildViewById(rootView, id);
      if (minusTextView == null) {
        break missingId;
      }

      id = R.id.offerPercentageTextView;
      TextView offerPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (offerPercentageTextView == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      LinearLayout plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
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
      TextView productNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (productNewPrice == null) {
        break missingId;
      }

      id = R.id.productOldPrice;
      TextView productOldPrice = ViewBindings.findChildViewById(rootView, id);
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

      // The root is passed both as rootView and as cardContainer, so the two fields hold the same
      // object.
      return new ItemProductHomeShopGridNewskinBinding((CardView) rootView, QuantityLayout,
          btnNotifyMe, buttonFavorite, cardContainer, imageContainerLayout, linToggle, mainLayout,
          minusTextView, offerPercentageTextView, plusTextView, productImg, productName,
          productNewPrice, productOldPrice, progressBar, quantityTextView);
    }
    // Resolves the failing id to its package:type/entry name for the message, e.g.
    // hussein.apps.talabaty:id/mainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first view found missing; later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
