/*
 * Gives typed access to the three AutofitTextView children of the dialog_product_already_ordered
 * layout, whose root is a LinearLayout. Both inflate overloads end in bind. bind looks up each
 * child by id in order and either builds the binding or throws, naming the first absent id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class DialogProductAlreadyOrderedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView createOrderTextView;

  @NonNull
  public final AutofitTextView smallDialogSkipTextView;

  @NonNull
  public final AutofitTextView viewOrderTextView;

  /**
   * Private; bind is the only path that creates an instance, and it does so only after all three
   * lookups succeed.
   */
  private DialogProductAlreadyOrderedBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView createOrderTextView,
      @NonNull AutofitTextView smallDialogSkipTextView,
      @NonNull AutofitTextView viewOrderTextView) {
    this.rootView = rootView;
    this.createOrderTextView = createOrderTextView;
    this.smallDialogSkipTextView = smallDialogSkipTextView;
    this.viewOrderTextView = viewOrderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductAlreadyOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductAlreadyOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root manually keeps one return path into
    // bind; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_already_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductAlreadyOrderedBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id set to that view's id, skipping
    // the constructor call.
    missingId: {
      id = R.id.createOrderTextView;
      AutofitTextView createOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (createOrderTextView == null) {
        break missingId;
      }

      id = R.id.smallDialogSkipTextView;
      AutofitTextView smallDialogSkipTextView = ViewBindings.findChildViewById(rootView, id);
      if (smallDialogSkipTextView == null) {
        break missingId;
      }

      id = R.id.viewOrderTextView;
      AutofitTextView viewOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogProductAlreadyOrderedBinding((LinearLayout) rootView, createOrderTextView,
          smallDialogSkipTextView, viewOrderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
