/*
 * Binds the product_card_view_schedule layout, which holds a product image, a name text view and
 * three auto-fitting text views for price and quantities. Callers either inflate through the
 * overloads or call bind on an existing tree. bind resolves the five children in a fixed order and
 * aborts on the first missing one. The resulting object only holds references and adds no
 * behaviour of its own.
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

import me.grantland.widget.AutofitTextView;

public final class ProductCardViewScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  /**
   * The quantity and price fields use AutofitTextView from the me.grantland widget library. The
   * views with these ids must be that class or a subclass, since bind assigns the lookup result to
   * this type.
   */
  @NonNull
  public final AutofitTextView productNewQuantityTextView;

  @NonNull
  public final AutofitTextView productPriceTextView;

  @NonNull
  public final AutofitTextView productQuantityTextView;

  private ProductCardViewScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImageView, @NonNull TextView productNameTextView,
      @NonNull AutofitTextView productNewQuantityTextView,
      @NonNull AutofitTextView productPriceTextView,
      @NonNull AutofitTextView productQuantityTextView) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.productNewQuantityTextView = productNewQuantityTextView;
    this.productPriceTextView = productPriceTextView;
    this.productQuantityTextView = productQuantityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardViewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no container is available yet; the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardViewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps attachment under the caller's
    // flag. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.product_card_view_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardViewScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from image to quantity, and a break reports the earliest absent
    // id. If two views are missing, only the first in this order is named.
    missingId: {
      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.productNewQuantityTextView;
      AutofitTextView productNewQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNewQuantityTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      AutofitTextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.productQuantityTextView;
      AutofitTextView productQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (productQuantityTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the declared type of
      // rootView and getRoot.
      return new ProductCardViewScheduleBinding((LinearLayout) rootView, productImageView,
          productNameTextView, productNewQuantityTextView, productPriceTextView,
          productQuantityTextView);
    }
    // The resource name is resolved from the root's Resources, so the message shows the readable
    // id even in release builds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
