/*
 * Binds the adapter_payment_category_grid layout, where a CardView root holds a sector icon and a
 * sector name label. The inflate overloads build the tree and hand it to bind. bind looks up the
 * icon and then the label, and either wraps them with the CardView root or throws an exception
 * naming the first id missing. getRoot returns the CardView type, so callers can use card methods
 * without casting.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class AdapterPaymentCategoryGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView sectorIcon;

  @NonNull
  public final AppCompatTextView sectorNameLabel;

  private AdapterPaymentCategoryGridBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView sectorIcon, @NonNull AppCompatTextView sectorNameLabel) {
    this.rootView = rootView;
    this.sectorIcon = sectorIcon;
    this.sectorNameLabel = sectorNameLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPaymentCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPaymentCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. When attachToParent is true, the
    // manual addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_payment_category_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPaymentCategoryGridBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is icon, then label. If both ids are absent, the thrown message names
      // R.id.sector_icon.
      id = R.id.sector_icon;
      AppCompatImageView sectorIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectorIcon == null) {
        break missingId;
      }

      id = R.id.sector_name_label;
      AppCompatTextView sectorNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectorNameLabel == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; any other type throws
      // ClassCastException after both children were found.
      return new AdapterPaymentCategoryGridBinding((CardView) rootView, sectorIcon,
          sectorNameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
