/*
 * Inflates item_carrier and holds its carrier image and carrier text views. Both inflate overloads
 * pass the new view to bind. bind looks up ivCarrier, then tvCarrier, and returns the binding only
 * if both exist; otherwise it throws, naming the first missing id.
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

public final class ItemCarrierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCarrier;

  @NonNull
  public final TextView tvCarrier;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ItemCarrierBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCarrier,
      @NonNull TextView tvCarrier) {
    this.rootView = rootView;
    this.ivCarrier = ivCarrier;
    this.tvCarrier = tvCarrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params, but the root is not attached here. Attaching is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrierBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivCarrier;
      ImageView ivCarrier = ViewBindings.findChildViewById(rootView, id);
      if (ivCarrier == null) {
        break missingId;
      }

      // Reached only when ivCarrier was found. If both views are missing, only ivCarrier is
      // reported.
      id = R.id.tvCarrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      return new ItemCarrierBinding((LinearLayout) rootView, ivCarrier, tvCarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
