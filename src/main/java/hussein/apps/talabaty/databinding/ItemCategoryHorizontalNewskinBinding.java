/*
 * Inflates item_category_horizontal_newskin, whose root is a CardView. It keeps typed references
 * to an inner LinearLayout, the category image and the title, plus the root card as
 * mainCardContainer. Each inflate overload ends in bind. bind looks up the three children by id in
 * order, then builds the binding, or throws a NullPointerException with the first missing id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class ItemCategoryHorizontalNewskinBinding implements ViewBinding {
  /**
   * The same object as mainCardContainer, since bind passes the root for both arguments.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final CardView mainCardContainer;

  @NonNull
  public final ImageView mainCategoryImageView;

  @NonNull
  public final TextView mainCategoryTitle;

  private ItemCategoryHorizontalNewskinBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linearLayout5, @NonNull CardView mainCardContainer,
      @NonNull ImageView mainCategoryImageView, @NonNull TextView mainCategoryTitle) {
    this.rootView = rootView;
    this.linearLayout5 = linearLayout5;
    this.mainCardContainer = mainCardContainer;
    this.mainCategoryImageView = mainCategoryImageView;
    this.mainCategoryTitle = mainCategoryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHorizontalNewskinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHorizontalNewskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only takes layout params from the parent. Attaching below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category_horizontal_newskin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHorizontalNewskinBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The card is the root, which findChildViewById does not search, so it is taken by a cast
      // instead of by id. It has no missing-id case.
      CardView mainCardContainer = (CardView) rootView;

      id = R.id.mainCategoryImageView;
      ImageView mainCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryImageView == null) {
        break missingId;
      }

      // This is the last check. If every earlier view was found and the title is missing, the
      // message names id/mainCategoryTitle.
      id = R.id.mainCategoryTitle;
      TextView mainCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainCategoryTitle == null) {
        break missingId;
      }

      return new ItemCategoryHorizontalNewskinBinding((CardView) rootView, linearLayout5,
          mainCardContainer, mainCategoryImageView, mainCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
