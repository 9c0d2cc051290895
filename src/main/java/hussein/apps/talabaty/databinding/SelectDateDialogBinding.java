/*
 * Binds a dialog layout with a LinearLayout root, two buttons and a WheelPicker from the
 * aigestudio wheelpicker library. Inflation goes through bind, which resolves the three children
 * in a fixed order. It builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import hussein.apps.talabaty.R;

public final class SelectDateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This button is found under the id cancel_button, so a search of the layout needs the
   * snake-case id, not this field name.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final WheelPicker dateSpinner;

  /**
   * This button is found under the id set_button, following the same naming split as cancelButton.
   */
  @NonNull
  public final Button setButton;

  private SelectDateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull WheelPicker dateSpinner, @NonNull Button setButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.dateSpinner = dateSpinner;
    this.setButton = setButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps adding the view to a parent as a separate step. With
    // attachToParent true and a null parent, that step throws NullPointerException.
    View root = inflater.inflate(R.layout.select_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDateDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dateSpinner;
      // The WheelPicker is only located here; its data and listeners are set by the caller.
      WheelPicker dateSpinner = ViewBindings.findChildViewById(rootView, R.id.dateSpinner);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.set_button;
      Button setButton = ViewBindings.findChildViewById(rootView, R.id.set_button);
      if (setButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups pass.
      return new SelectDateDialogBinding((LinearLayout) rootView, cancelButton, dateSpinner,
          setButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
