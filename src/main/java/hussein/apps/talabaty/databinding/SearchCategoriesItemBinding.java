/*
 * Gives typed access to a category entry whose root LinearLayout holds an arrow image, a
 * RecyclerView and a title text. Both inflate overloads feed bind. bind checks the three children
 * in order and throws a NullPointerException naming the first missing id. linContainer needs no
 * lookup because it is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class SearchCategoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandableArrow;

  /**
   * This is the same object as rootView, since both come from casting the root passed to bind.
   */
  @NonNull
  public final LinearLayout linContainer;

  /**
   * Nothing in this binding sets an adapter on this RecyclerView; that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TextView tvCategoryTitle;

  private SearchCategoriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView expandableArrow, @NonNull LinearLayout linContainer,
      @NonNull RecyclerView rvProducts, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.expandableArrow = expandableArrow;
    this.linContainer = linContainer;
    this.rvProducts = rvProducts;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, and that call throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.search_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCategoriesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.expandableArrow;
      ImageView expandableArrow = ViewBindings.findChildViewById(rootView, R.id.expandableArrow);
      if (expandableArrow == null) {
        break missingId;
      }

      // This is a cast, not a lookup. If the root is not a LinearLayout it throws
      // ClassCastException before rvProducts is checked, and no id is reported.
      LinearLayout linContainer = (LinearLayout) rootView;

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, R.id.rvProducts);
      if (rvProducts == null) {
        break missingId;
      }

      // If both rvProducts and this view are missing, the error names rvProducts, because it is
      // checked first.
      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, R.id.tvCategoryTitle);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      return new SearchCategoriesItemBinding((LinearLayout) rootView, expandableArrow, linContainer,
          rvProducts, tvCategoryTitle);
    }
    // The recorded id is converted to its full resource name, ending in id/ plus the missing
    // entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
