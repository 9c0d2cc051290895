/*
 * Wraps the row_shop_main_category layout. inflate builds the tree from
 * R.layout.row_shop_main_category and gives its root to bind. bind finds two title text views and
 * an image view and wraps them with the LinearLayout root. A binding exists only if all three
 * children were found, because bind throws on the first absent one.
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

public final class RowShopMainCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainCategoryArabicTitle;

  @NonNull
  public final ImageView mainCategoryImageView;

  @NonNull
  public final TextView mainCategoryTitle;

  private RowShopMainCategoryBinding(@NonNull LinearLayout rootView,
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
  public static RowShopMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind wraps, not the parent.
    View root = inflater.inflate(R.layout.row_shop_main_category, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopMainCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // A root that is not a LinearLayout throws ClassCastException from this cast.
      return new RowShopMainCategoryBinding((LinearLayout) rootView, mainCategoryArabicTitle,
          mainCategoryImageView, mainCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
