/*
 * Binds the product_unit_price_row layout, a LinearLayout row with text views for old price,
 * current price and unit. The inflate overloads create the row and pass it to bind, which finds
 * the three children by id in that order. The first missing child causes a NullPointerException
 * naming its resource; a complete row yields the binding.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ProductUnitPriceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productOldPriceTextView;

  @NonNull
  public final TextView productPriceTextView;

  @NonNull
  public final TextView productUnitTextView;

  private ProductUnitPriceRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productOldPriceTextView, @NonNull TextView productPriceTextView,
      @NonNull TextView productUnitTextView) {
    this.rootView = rootView;
    this.productOldPriceTextView = productOldPriceTextView;
    this.productPriceTextView = productPriceTextView;
    this.productUnitTextView = productUnitTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductUnitPriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductUnitPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row, so addView below is the only place it joins
    // parent. That step requires parent to be non-null.
    View root = inflater.inflate(R.layout.product_unit_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductUnitPriceRowBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path with id
    // still naming the missing view.
    missingId: {
      id = R.id.productOldPriceTextView;
      TextView productOldPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productOldPriceTextView == null) {
        break missingId;
      }

      id = R.id.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = R.id.productUnitTextView;
      TextView productUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (productUnitTextView == null) {
        break missingId;
      }

      // Runs only after all three text views were found. The cast requires the row's root element
      // to be a LinearLayout.
      return new ProductUnitPriceRowBinding((LinearLayout) rootView, productOldPriceTextView,
          productPriceTextView, productUnitTextView);
    }
    // Converts the id to its package:type/name form so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
