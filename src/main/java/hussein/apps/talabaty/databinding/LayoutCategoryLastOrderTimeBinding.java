/*
 * Binds the layout_category_last_order_time layout: a ConstraintLayout root with a text view for
 * the last order time and a divider view. bind resolves both children by ID, lastOrderTimeTextView
 * first. It either returns a populated binding or throws with the name of the first missing ID.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class LayoutCategoryLastOrderTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView lastOrderTimeTextView;

  /**
   * Typed as a plain View, so a view of any class carrying the topDivider ID satisfies the lookup.
   */
  @NonNull
  public final View topDivider;

  private LayoutCategoryLastOrderTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView lastOrderTimeTextView, @NonNull View topDivider) {
    this.rootView = rootView;
    this.lastOrderTimeTextView = lastOrderTimeTextView;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryLastOrderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryLastOrderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to the parent afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_category_last_order_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryLastOrderTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lastOrderTimeTextView;
      AppCompatTextView lastOrderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderTimeTextView == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      return new LayoutCategoryLastOrderTimeBinding((ConstraintLayout) rootView,
          lastOrderTimeTextView, topDivider);
    }
    // Reached only through break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
