/*
 * Gives typed access to the two text views of the item_trx_receipt_raw layout, whose root must be
 * a ConstraintLayout. Both inflate overloads end in bind. bind looks up each child by ID and
 * returns a binding only when every child is present; otherwise it throws with the name of the
 * first missing ID.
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

public final class ItemTrxReceiptRawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailsLabel;

  @NonNull
  public final AppCompatTextView titleLabel;

  private ItemTrxReceiptRawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailsLabel, @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.detailsLabel = detailsLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrxReceiptRawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrxReceiptRawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand below. With attachToParent true, a null parent would therefore throw at
    // addView.
    View root = inflater.inflate(R.layout.item_trx_receipt_raw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrxReceiptRawBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labelled block through break at the first lookup that returns null. id
    // still holds that view's ID, so the message below names it; for example, a missing
    // title_label reports the title_label resource name.
    missingId: {
      id = R.id.details_label;
      AppCompatTextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new ItemTrxReceiptRawBinding((ConstraintLayout) rootView, detailsLabel, titleLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
