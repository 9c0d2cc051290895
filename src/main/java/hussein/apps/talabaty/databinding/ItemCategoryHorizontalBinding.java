/*
 * Inflates item_category_horizontal and exposes its category image and two title text views as
 * typed fields. Both inflate overloads go through bind. bind looks up the three children by id,
 * one after another, and constructs the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first id it missed.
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

public final class ItemCategoryHorizontalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainCategoryArabicTitle;

  @NonNull
  public final ImageView mainCategoryImageView;

  @NonNull
  public final TextView mainCategoryTitle;

  private ItemCategoryHorizontalBinding(@NonNull LinearLayout rootView,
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
  public static ItemCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params at this point. It gains the row just
    // below, and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHorizontalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The Arabic title is checked first, so when it is missing, its id is reported whatever else
      // is absent.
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

      return new ItemCategoryHorizontalBinding((LinearLayout) rootView, mainCategoryArabicTitle,
          mainCategoryImageView, mainCategoryTitle);
    }
    // id still holds the value from the lookup that failed, for example R.id.mainCategoryTitle
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
