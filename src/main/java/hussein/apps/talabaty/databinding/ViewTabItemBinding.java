/*
 * Binds view_tab_item, a LinearLayout root holding a required ImageView and TextView, exposed as
 * public fields. Callers get a binding from an inflate overload or from bind on an existing view.
 * Bind looks both ids up in turn and throws on the first one absent, so both fields are never
 * null.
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

/**
 * A view binding which isn't used with the merge tag.
 */
public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryImageView;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ViewTabItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryImageView, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters because the inflater is told not to
    // attach. A true attachToParent adds the view explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The image is checked first. When both ids are missing, the error names categoryImageView,
      // not tvCategoryName.
      id = R.id.categoryImageView;
      ImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ViewTabItemBinding((LinearLayout) rootView, categoryImageView, tvCategoryName);
    }
    // id holds whichever lookup failed. A row lacking only tvCategoryName passes the first check
    // and reports a name ending in id/tvCategoryName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
