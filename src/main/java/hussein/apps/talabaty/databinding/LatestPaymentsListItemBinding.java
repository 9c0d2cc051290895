/*
 * Binds the latest_payments_list_item layout, a RelativeLayout root holding a date TextView and a
 * total TextView. inflate creates the view tree and hands it to bind. bind resolves both children
 * by ID in a fixed order and throws with the name of the first one that is absent.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class LatestPaymentsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView paymentDateTextView;

  @NonNull
  public final TextView paymentTotalTextView;

  private LatestPaymentsListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView paymentDateTextView, @NonNull TextView paymentTotalTextView) {
    this.rootView = rootView;
    this.paymentDateTextView = paymentDateTextView;
    this.paymentTotalTextView = paymentTotalTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LatestPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LatestPaymentsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still uses the parent's layout params, and addView attaches the view
    // once, only when asked.
    View root = inflater.inflate(R.layout.latest_payments_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LatestPaymentsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id left at the failing ID, so the error below
    // reports that view. The constructor runs only after both views are found.
    missingId: {
      id = R.id.paymentDateTextView;
      TextView paymentDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTextView == null) {
        break missingId;
      }

      id = R.id.paymentTotalTextView;
      TextView paymentTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTotalTextView == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with a ClassCastException
      // rather than the missing-ID error.
      return new LatestPaymentsListItemBinding((RelativeLayout) rootView, paymentDateTextView,
          paymentTotalTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
