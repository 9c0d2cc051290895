/*
 * Binds the orders_section_footer layout: two image views and a total text view under a
 * LinearLayout root. Either inflate overload creates the views and delegates to bind, which looks
 * up the three children in order and either returns a binding with all of them or throws naming
 * the first one missing.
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

public final class OrdersSectionFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final ImageView expandableArrow;

  @NonNull
  public final TextView orderSectionHeaderTotal;

  private OrdersSectionFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImageView, @NonNull ImageView expandableArrow,
      @NonNull TextView orderSectionHeaderTotal) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.expandableArrow = expandableArrow;
    this.orderSectionHeaderTotal = orderSectionHeaderTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersSectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation; the root joins parent only when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static OrdersSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_section_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersSectionFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup leaves id at the ID just searched and jumps past the return to the error
    // code below.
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

      // The field and ID are used as they appear in the layout; changing the ID there changes
      // which view this lookup finds.
      id = R.id.orderSectionHeaderTotal;
      TextView orderSectionHeaderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderSectionHeaderTotal == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the root must be a LinearLayout for the
      // cast.
      return new OrdersSectionFooterBinding((LinearLayout) rootView, categoryImageView,
          expandableArrow, orderSectionHeaderTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without expandableArrow produces a message ending in
    // "hussein.apps.talabaty:id/expandableArrow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
