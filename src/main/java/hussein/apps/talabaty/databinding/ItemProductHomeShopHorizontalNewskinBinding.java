/*
 * Holds typed references to the views of one layout whose root is a CardView, so callers reach
 * each child through a field instead of repeated id lookups. Either inflate overload builds the
 * view tree from R.layout.item_product_home_shop_horizontal_newskin and hands the unattached root
 * to bind. bind can also be called directly on a view inflated elsewhere. It resolves every
 * required child id in a fixed order and only then calls the private constructor. All fields are
 * final and set once, so an instance stays tied to the single view tree it was bound to.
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

public final class ItemProductHomeShopHorizontalNewskinBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; bind also stores it in cardContainer.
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
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same CardView.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final RelativeLayout imageContainerLayout;

  @NonNull
  public final LinearLayout linToggle;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout minusTextView;

  @NonNull
  public final TextView offerPercentageTextView;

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

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AutofitTextView quantityTextView;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private ItemProductHomeShopHorizontalNewskinBinding(@NonNull CardView rootView,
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
  public static ItemProductHomeShopHorizontalNewskinBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is left detached and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHomeShopHorizontalNewskinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is passed
    // only so the inflater can give the root layout params suited to it. Attaching by hand below
    // keeps root pointing at the inflated CardView rather than at parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_product_home_shop_horizontal_newskin, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHomeShopHorizontalNewskinBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search, so when a labeled
    // break leaves the block it still names the view that was not found.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return and falling
    // through to the exception below. Control reaches the constructor call only when all lookups
    // succeed.
    missingId: {
      id = R.id.QuantityLayout;
      // findChildViewById looks among the children of rootView and returns null when no view has
      // that id. Its result is assigned to a typed local, so a view with this id but of another
      // class fails here with ClassCastException.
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

      // The root is cast rather than searched for. A root that is not a CardView throws
      // ClassCastException before any later lookup runs.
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

      // The layout id is progress_bar while the field is progressBar; the id form is what appears
      // in the error message if this view is absent.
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

      // Reached only when every lookup returned non-null, so each argument meets its @NonNull
      // annotation. rootView is passed both as the root and, through cardContainer, as a field.
      return new ItemProductHomeShopHorizontalNewskinBinding((CardView) rootView, QuantityLayout,
          btnNotifyMe, buttonFavorite, cardContainer, imageContainerLayout, linToggle, mainLayout,
          minusTextView, offerPercentageTextView, plusTextView, productImg, productName,
          productNewPrice, productOldPrice, progressBar, quantityTextView);
    }
    // Reached only through a break, with id still naming the failed lookup. getResourceName
    // returns the package:type/entry form, so if btnNotifyMe is absent the name ends in
    // :id/btnNotifyMe.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id fails here at bind time instead of leaving a null field to
    // fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
