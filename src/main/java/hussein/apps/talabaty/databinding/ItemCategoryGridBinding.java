/*
 * Inflates item_category_grid and gives typed access to its category image and two title text
 * views. Both inflate overloads hand the new root to bind. bind finds each child by id in a set
 * order and builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first id it failed to find.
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

public final class ItemCategoryGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated view to LinearLayout, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainCategoryArabicTitle;

  @NonNull
  public final ImageView mainCategoryImageView;

  @NonNull
  public final TextView mainCategoryTitle;

  private ItemCategoryGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainCategoryArabicTitle, @NonNull ImageView mainCategoryImageView,
      @NonNull TextView mainCategoryTitle) {
    this.rootView = rootView;
    this.mainCategoryArabicTitle = mainCategoryArabicTitle;
    this.mainCategoryImageView = mainCategoryImageView;
    this.mainCategoryTitle = mainCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_grid, parent, false);
    // Attaching happens here rather than in the inflater, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGridBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order, and the first null stops the rest. If, say,
      // mainCategoryImageView and mainCategoryTitle are both absent, only mainCategoryImageView is
      // named.
      id = R.id.mainCategoryArabicTitle;
      TextView mainCategoryArabicTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryArabicTitle == null) {
        break missingId;
      }

      id = R.id.mainCategoryImageView;
      ImageView mainCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryImageView == null) {
        break missingId;
      }

      id = R.id.mainCategoryTitle;
      TextView mainCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryTitle == null) {
        break missingId;
      }

      return new ItemCategoryGridBinding((LinearLayout) rootView, mainCategoryArabicTitle,
          mainCategoryImageView, mainCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
