/*
 * Gives typed access to the views of the popup_products_item layout: a checkbox, an image, two
 * title text views and the layout that holds the names. Either inflate overload builds the view
 * tree and passes it to bind. bind can also be called on a tree that was inflated elsewhere. It
 * looks up each required child by id and returns a binding only when all five are found; otherwise
 * it throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class PopupProductsItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * LinearLayout, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSelected;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView productArabicTitleTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productTitleTextView;

  private PopupProductsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkboxSelected, @NonNull LinearLayout nameLayout,
      @NonNull TextView productArabicTitleTextView, @NonNull ImageView productImageView,
      @NonNull TextView productTitleTextView) {
    this.rootView = rootView;
    this.checkboxSelected = checkboxSelected;
    this.nameLayout = nameLayout;
    this.productArabicTitleTextView = productArabicTitleTextView;
    this.productImageView = productImageView;
    this.productTitleTextView = productTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build layout params, and the attach step
    // follows as a separate call. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_products_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupProductsItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id whose view is absent
    // in this order. For example, if the checkbox exists but nameLayout does not, id is
    // R.id.nameLayout when the block exits.
    missingId: {
      id = R.id.checkboxSelected;
      AppCompatCheckBox checkboxSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelected == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.productArabicTitleTextView;
      TextView productArabicTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productArabicTitleTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productTitleTextView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      return new PopupProductsItemBinding((LinearLayout) rootView, checkboxSelected, nameLayout,
          productArabicTitleTextView, productImageView, productTitleTextView);
    }
    // getResourceName turns the numeric id into its full package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
