/*
 * Inflates item_category_grid_newskin, whose root is a CardView, and holds typed references to an
 * inner LinearLayout, the category image and the title. Both inflate overloads lead to bind. bind
 * finds the three children by id and also exposes the root itself as mainCardContainer. It then
 * builds the binding, or throws a NullPointerException naming the first id not found.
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

public final class ItemCategoryGridNewskinBinding implements ViewBinding {
  /**
   * The same object as mainCardContainer, since bind passes the root for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Points at the root card itself, not at a child. bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final CardView mainCardContainer;

  @NonNull
  public final ImageView mainCategoryImageView;

  @NonNull
  public final TextView mainCategoryTitle;

  private ItemCategoryGridNewskinBinding(@NonNull CardView rootView,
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
  public static ItemCategoryGridNewskinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGridNewskinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_grid_newskin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGridNewskinBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // The card is the root itself, and findChildViewById searches only below the root, so the
      // card is taken by a cast. This step can fail only with a ClassCastException, if the root is
      // not a CardView.
      CardView mainCardContainer = (CardView) rootView;

      // Reached only when linearLayout5 exists. If linearLayout5 is missing, its id is the one
      // reported, even if later views are also absent.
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

      return new ItemCategoryGridNewskinBinding((CardView) rootView, linearLayout5, mainCardContainer,
          mainCategoryImageView, mainCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
