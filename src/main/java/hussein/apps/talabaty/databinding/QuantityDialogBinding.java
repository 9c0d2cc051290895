/*
 * Wraps the quantity dialog layout in typed fields. inflate builds the tree from
 * R.layout.quantity_dialog and gives the root to bind. bind finds two WheelPicker wheels, the
 * cancel and set buttons and an AutofitTextView for the total price, then wraps them with the
 * LinearLayout root. A missing child stops bind with a NullPointerException naming the first
 * absent id, so a returned binding always has every field set.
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

import me.grantland.widget.AutofitTextView;

public final class QuantityDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelPicker amountSpinner;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button setButton;

  @NonNull
  public final AutofitTextView totalPriceTextView;

  @NonNull
  public final WheelPicker unitSpinner;

  private QuantityDialogBinding(@NonNull LinearLayout rootView, @NonNull WheelPicker amountSpinner,
      @NonNull Button cancelButton, @NonNull Button setButton,
      @NonNull AutofitTextView totalPriceTextView, @NonNull WheelPicker unitSpinner) {
    this.rootView = rootView;
    this.amountSpinner = amountSpinner;
    this.cancelButton = cancelButton;
    this.setButton = setButton;
    this.totalPriceTextView = totalPriceTextView;
    this.unitSpinner = unitSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuantityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; when asked, addView attaches
    // the root to the parent afterwards.
    View root = inflater.inflate(R.layout.quantity_dialog, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuantityDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.amountSpinner;
      WheelPicker amountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (amountSpinner == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.set_button;
      Button setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      AutofitTextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.unitSpinner;
      WheelPicker unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout, after all
      // five children were found.
      return new QuantityDialogBinding((LinearLayout) rootView, amountSpinner, cancelButton,
          setButton, totalPriceTextView, unitSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
