/*
 * Wraps the product_card_view_ordered layout, exposing two image views and three text views as
 * typed fields. The inflate overloads create the tree and hand it to bind, which looks up the five
 * children by id. bind stops at the first absent child with a NullPointerException naming it;
 * otherwise it returns a binding whose root is the LinearLayout it was given.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ProductCardViewOrderedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view carrying this id in the layout must be a TextView or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView OrderNowImg;

  @NonNull
  public final ImageView newImg;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final TextView productPrice;

  private ProductCardViewOrderedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView OrderNowImg, @NonNull ImageView newImg,
      @NonNull TextView productDescription, @NonNull ImageView productImg,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.OrderNowImg = OrderNowImg;
    this.newImg = newImg;
    this.productDescription = productDescription;
    this.productImg = productImg;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardViewOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardViewOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here, and attachment, when asked for, is done by
    // addView just below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.product_card_view_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardViewOrderedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the code after the block can report exactly which
    // view was missing.
    missingId: {
      id = R.id.OrderNowImg;
      TextView OrderNowImg = ViewBindings.findChildViewById(rootView, id);
      if (OrderNowImg == null) {
        break missingId;
      }

      id = R.id.newImg;
      ImageView newImg = ViewBindings.findChildViewById(rootView, id);
      if (newImg == null) {
        break missingId;
      }

      id = R.id.productDescription;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productImg;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root cast requires the layout's
      // top element to be a LinearLayout.
      return new ProductCardViewOrderedBinding((LinearLayout) rootView, OrderNowImg, newImg,
          productDescription, productImg, productPrice);
    }
    // Builds the message from the resource name of the id left by the failed lookup, not from its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
