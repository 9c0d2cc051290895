/*
 * Binds the adapter_payment_category_linear layout: a CardView root holding a sector icon and a
 * sector name label, typed here as a plain ImageView and TextView. The inflate overloads create
 * the tree and call bind. bind casts the root first, then resolves the two children in order, and
 * either builds the binding or throws an exception naming the missing id. The cardLayout field and
 * getRoot both expose the same CardView.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class AdapterPaymentCategoryLinearBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field refers to the same object as rootView and is not looked up separately as a child.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView sectorIcon;

  @NonNull
  public final TextView sectorNameLabel;

  private AdapterPaymentCategoryLinearBinding(@NonNull CardView rootView,
      @NonNull CardView cardLayout, @NonNull ImageView sectorIcon,
      @NonNull TextView sectorNameLabel) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.sectorIcon = sectorIcon;
    this.sectorNameLabel = sectorNameLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentCategoryLinearBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentCategoryLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.adapter_payment_category_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentCategoryLinearBinding bind(@NonNull View rootView) {
    // The root view itself is the card layout.
    CardView cardLayout = (CardView) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The root is cast before any lookup, so a root that is not a CardView fails with
    // ClassCastException even if both children are present.
    missingId: {
      id = R.id.sector_icon;
      ImageView sectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectorIcon == null) {
        break missingId;
      }

      id = R.id.sector_name_label;
      TextView sectorNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectorNameLabel == null) {
        break missingId;
      }

      // rootView is cast once more here, so the root field and cardLayout end up holding the same
      // CardView.
      return new AdapterPaymentCategoryLinearBinding((CardView) rootView, cardLayout, sectorIcon,
          sectorNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
