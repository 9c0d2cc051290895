/*
 * Binds one row of the orders section: item image and name, cost, quantity controls with plus and
 * minus text views, a profile name, a date, a progress bar and a repeat marker, all under a
 * LinearLayout root. inflate builds the row and bind resolves twelve child views one after
 * another; the first one absent stops binding and throws with its resource name. The resulting
 * object carries only final view references, so callers update the row by setting values on these
 * fields.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class OrdersSectionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the leading capital of its ID, as the lookup on R.id.QuantityLayout shows;
   * renaming the ID in the layout changes this field's name too.
   */
  @NonNull
  public final LinearLayout QuantityLayout;

  @NonNull
  public final TextView minusTextView;

  @NonNull
  public final TextView orderCostTextView;

  @NonNull
  public final ImageView orderImageView;

  @NonNull
  public final TextView orderNameTextView;

  @NonNull
  public final TextView orderQuantityTextView;

  @NonNull
  public final TextView plusTextView;

  @NonNull
  public final AutofitTextView profileNameTextView;

  /**
   * Bound from the ID progress_bar; the field name is that ID in camel case.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final ImageView repeatedOrderImageView;

  @NonNull
  public final TextView smallOrderDateTextView;

  /**
   * Private, so bind is the only way to build an instance, and every view passed here has already
   * been checked non-null.
   */
  private OrdersSectionChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout QuantityLayout, @NonNull TextView minusTextView,
      @NonNull TextView orderCostTextView, @NonNull ImageView orderImageView,
      @NonNull TextView orderNameTextView, @NonNull TextView orderQuantityTextView,
      @NonNull TextView plusTextView, @NonNull AutofitTextView profileNameTextView,
      @NonNull ProgressBar progressBar, @NonNull TextView quantityTextView,
      @NonNull ImageView repeatedOrderImageView, @NonNull TextView smallOrderDateTextView) {
    this.rootView = rootView;
    this.QuantityLayout = QuantityLayout;
    this.minusTextView = minusTextView;
    this.orderCostTextView = orderCostTextView;
    this.orderImageView = orderImageView;
    this.orderNameTextView = orderNameTextView;
    this.orderQuantityTextView = orderQuantityTextView;
    this.plusTextView = plusTextView;
    this.profileNameTextView = profileNameTextView;
    this.progressBar = progressBar;
    this.quantityTextView = quantityTextView;
    this.repeatedOrderImageView = repeatedOrderImageView;
    this.smallOrderDateTextView = smallOrderDateTextView;
  }

  /**
   * Returns the same LinearLayout that bind was given, i.e. the view to add to a container or
   * return as a list row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is not placed in any
   * hierarchy yet.
   */
  @NonNull
  public static OrdersSectionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; when attachToParent is true the root is added to parent
   * afterwards, and parent must then be non-null.
   */
  @NonNull
  public static OrdersSectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_section_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersSectionChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below; if both plusTextView and progress_bar are absent, id still
    // holds R.id.plusTextView when the block exits, so only that one is reported.
    missingId: {
      id = R.id.QuantityLayout;
      LinearLayout QuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (QuantityLayout == null) {
        break missingId;
      }

      id = R.id.minusTextView;
      TextView minusTextView = ViewBindings.findChildViewById(rootView, id);
      if (minusTextView == null) {
        break missingId;
      }

      id = R.id.orderCostTextView;
      TextView orderCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderCostTextView == null) {
        break missingId;
      }

      id = R.id.orderImageView;
      ImageView orderImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderImageView == null) {
        break missingId;
      }

      id = R.id.orderNameTextView;
      TextView orderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTextView == null) {
        break missingId;
      }

      id = R.id.orderQuantityTextView;
      TextView orderQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantityTextView == null) {
        break missingId;
      }

      id = R.id.plusTextView;
      TextView plusTextView = ViewBindings.findChildViewById(rootView, id);
      if (plusTextView == null) {
        break missingId;
      }

      id = R.id.profileNameTextView;
      // The lookup is cast to AutofitTextView on assignment; a plain TextView under this ID would
      // throw ClassCastException rather than being accepted.
      AutofitTextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.repeatedOrderImageView;
      ImageView repeatedOrderImageView = ViewBindings.findChildViewById(rootView, id);
      if (repeatedOrderImageView == null) {
        break missingId;
      }

      // Last of the twelve checks; if only this view is absent, all eleven earlier lookups still
      // run first.
      id = R.id.smallOrderDateTextView;
      TextView smallOrderDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallOrderDateTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new OrdersSectionChildBinding((LinearLayout) rootView, QuantityLayout, minusTextView,
          orderCostTextView, orderImageView, orderNameTextView, orderQuantityTextView, plusTextView,
          profileNameTextView, progressBar, quantityTextView, repeatedOrderImageView,
          smallOrderDateTextView);
    }
    // Converts the numeric ID of the failing lookup into its package-qualified name, e.g.
    // "hussein.apps.talabaty:id/progress_bar", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
