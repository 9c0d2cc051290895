/*
 * Binds the orders_section_header layout: two image views and four text views under a LinearLayout
 * root. inflate builds the views from the layout and hands the root to bind, which checks six IDs
 * in a fixed sequence; a binding exists only if every one is found, otherwise a
 * NullPointerException names the first absent ID. Instances keep final references only and share
 * no state between them.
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

public final class OrdersSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final ImageView expandableArrow;

  @NonNull
  public final TextView orderSectionHeaderHoliday;

  @NonNull
  public final TextView orderSectionHeaderItems;

  @NonNull
  public final TextView orderSectionHeaderTextView;

  @NonNull
  public final TextView orderSectionHeaderTotal;

  /**
   * Private, so instances come only from bind, after all six views have been found.
   */
  private OrdersSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImageView, @NonNull ImageView expandableArrow,
      @NonNull TextView orderSectionHeaderHoliday, @NonNull TextView orderSectionHeaderItems,
      @NonNull TextView orderSectionHeaderTextView, @NonNull TextView orderSectionHeaderTotal) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.expandableArrow = expandableArrow;
    this.orderSectionHeaderHoliday = orderSectionHeaderHoliday;
    this.orderSectionHeaderItems = orderSectionHeaderItems;
    this.orderSectionHeaderTextView = orderSectionHeaderTextView;
    this.orderSectionHeaderTotal = orderSectionHeaderTotal;
  }

  /**
   * Returns the LinearLayout given to bind, the view to place in the screen or list.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout_ attributes are not applied and it is not attached
   * anywhere.
   */
  @NonNull
  public static OrdersSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is never attached during inflation; attachToParent true adds it afterwards and needs
   * a non-null parent.
   */
  @NonNull
  public static OrdersSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersSectionHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early skips the return below, so reaching the code after it always means
    // a lookup came back null.
    missingId: {
      id = R.id.categoryImageView;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.expandableArrow;
      ImageView expandableArrow = ViewBindings.findChildViewById(rootView, id);
      if (expandableArrow == null) {
        break missingId;
      }

      // A found view that is not a TextView throws ClassCastException on this assignment instead
      // of being bound.
      id = R.id.orderSectionHeaderHoliday;
      TextView orderSectionHeaderHoliday = ViewBindings.findChildViewById(rootView, id);
      if (orderSectionHeaderHoliday == null) {
        break missingId;
      }

      id = R.id.orderSectionHeaderItems;
      TextView orderSectionHeaderItems = ViewBindings.findChildViewById(rootView, id);
      if (orderSectionHeaderItems == null) {
        break missingId;
      }

      id = R.id.orderSectionHeaderTextView;
      TextView orderSectionHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderSectionHeaderTextView == null) {
        break missingId;
      }

      // If only this last ID is absent, the five earlier lookups all run before the failure.
      id = R.id.orderSectionHeaderTotal;
      TextView orderSectionHeaderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderSectionHeaderTotal == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a LinearLayout.
      return new OrdersSectionHeaderBinding((LinearLayout) rootView, categoryImageView,
          expandableArrow, orderSectionHeaderHoliday, orderSectionHeaderItems,
          orderSectionHeaderTextView, orderSectionHeaderTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order appears in the message; fixing it can expose
    // another missing one on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
