/*
 * Binds wallet_day_details_row, a LinearLayout root with eight required children. These are name,
 * price and quantity texts, a product image, a plain rectangle view, a refund FrameLayout with its
 * image, and a separator text. Both inflate overloads end in bind, which searches the ids in a
 * fixed order. Bind returns a binding only when every one is found; otherwise it throws naming the
 * first missing id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * A view binding which isn't used with the merge tag.
 */
public final class WalletDayDetailsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView quantityTextView;

  /**
   * Typed as a bare View, so this binding offers only View operations on it.
   */
  @NonNull
  public final View rectangleView;

  /**
   * Typed as a FrameLayout, so callers can treat it as a container, separate from the
   * refundedImage field.
   */
  @NonNull
  public final FrameLayout refundView;

  @NonNull
  public final ImageView refundedImage;

  @NonNull
  public final TextView walletDayProductsSeparator;

  /**
   * Private, so instances come only from bind once all eight children are non-null.
   */
  private WalletDayDetailsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView priceTextView,
      @NonNull ImageView productImageView, @NonNull TextView quantityTextView,
      @NonNull View rectangleView, @NonNull FrameLayout refundView,
      @NonNull ImageView refundedImage, @NonNull TextView walletDayProductsSeparator) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.quantityTextView = quantityTextView;
    this.rectangleView = rectangleView;
    this.refundView = refundView;
    this.refundedImage = refundedImage;
    this.walletDayProductsSeparator = walletDayProductsSeparator;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletDayDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletDayDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater leaves attaching to the code below and uses the parent only for
    // layout parameters. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.wallet_day_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletDayDetailsRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Search order is fixed: name, price, product image, quantity, rectangle, refund frame,
      // refunded image, separator. The first null ends the search.
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.rectangleView;
      // Declared as View, so whatever view class carries this id satisfies the lookup.
      View rectangleView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleView == null) {
        break missingId;
      }

      id = R.id.refundView;
      // The lookup result is cast to FrameLayout by this assignment, so a view of another class
      // under this id throws ClassCastException.
      FrameLayout refundView = ViewBindings.findChildViewById(rootView, id);
      if (refundView == null) {
        break missingId;
      }

      id = R.id.refundedImage;
      ImageView refundedImage = ViewBindings.findChildViewById(rootView, id);
      if (refundedImage == null) {
        break missingId;
      }

      id = R.id.walletDayProductsSeparator;
      TextView walletDayProductsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (walletDayProductsSeparator == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new WalletDayDetailsRowBinding((LinearLayout) rootView, nameTextView, priceTextView,
          productImageView, quantityTextView, rectangleView, refundView, refundedImage,
          walletDayProductsSeparator);
    }
    // Example: a row with every child except walletDayProductsSeparator passes seven checks and
    // breaks on the eighth. The message then ends in id/walletDayProductsSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
