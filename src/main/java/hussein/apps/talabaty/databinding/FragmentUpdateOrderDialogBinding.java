/*
 * Binds the fragment_update_order_dialog layout, a LinearLayout root, to a holder with nine child
 * views. The children are two WheelPicker wheels, a RadioGroup, two AppCompatRadioButtons, a
 * second LinearLayout, a product-name TextView, and done and cancel Buttons. inflate inflates the
 * layout and hands the root to bind. bind resolves the nine ids in field order and constructs the
 * holder only once every one is found. The first id that is missing is named in a
 * NullPointerException.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import hussein.apps.talabaty.R;

public final class FragmentUpdateOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * WheelPicker comes from the com.aigestudio.wheelpicker library. Its values and selection are
   * left entirely to callers.
   */
  @NonNull
  public final WheelPicker amountSpinner;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatRadioButton cancelOrderRadioButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final WheelPicker unitSpinner;

  /**
   * Only the RadioGroup itself is bound here. The two radio buttons are bound as separate fields,
   * whatever their place in the layout.
   */
  @NonNull
  public final RadioGroup updateOrderRadioGroup;

  /**
   * A LinearLayout like the root, but found by its own id update_quantity_layout. It is a separate
   * field from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout updateQuantityLayout;

  @NonNull
  public final AppCompatRadioButton updateQuantityRadioButton;

  /**
   * Private: bind passes the nine children in the same order it looked them up.
   */
  private FragmentUpdateOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WheelPicker amountSpinner, @NonNull Button cancelButton,
      @NonNull AppCompatRadioButton cancelOrderRadioButton, @NonNull Button doneButton,
      @NonNull TextView tvProductName, @NonNull WheelPicker unitSpinner,
      @NonNull RadioGroup updateOrderRadioGroup, @NonNull LinearLayout updateQuantityLayout,
      @NonNull AppCompatRadioButton updateQuantityRadioButton) {
    this.rootView = rootView;
    this.amountSpinner = amountSpinner;
    this.cancelButton = cancelButton;
    this.cancelOrderRadioButton = cancelOrderRadioButton;
    this.doneButton = doneButton;
    this.tvProductName = tvProductName;
    this.unitSpinner = unitSpinner;
    this.updateOrderRadioGroup = updateOrderRadioGroup;
    this.updateQuantityLayout = updateQuantityLayout;
    this.updateQuantityRadioButton = updateQuantityRadioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach stays false so the returned view is the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_update_order_dialog, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateOrderDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Ids mix snake case (cancel_button, done_button, update_quantity_layout) and camelCase, while
    // the fields are all camelCase. Example: if done_button is missing, the first three lookups
    // succeed, the fourth breaks with id R.id.done_button, and the remaining five are never
    // attempted.
    missingId: {
      id = R.id.amountSpinner;
      // The generic lookup is typed by this variable. A view under this id that is not a
      // WheelPicker throws ClassCastException here instead of breaking.
      WheelPicker amountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (amountSpinner == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancelOrderRadioButton;
      AppCompatRadioButton cancelOrderRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderRadioButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.unitSpinner;
      WheelPicker unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      id = R.id.updateOrderRadioGroup;
      RadioGroup updateOrderRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (updateOrderRadioGroup == null) {
        break missingId;
      }

      id = R.id.update_quantity_layout;
      LinearLayout updateQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateQuantityLayout == null) {
        break missingId;
      }

      id = R.id.updateQuantityRadioButton;
      AppCompatRadioButton updateQuantityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (updateQuantityRadioButton == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all nine children were found.
      return new FragmentUpdateOrderDialogBinding((LinearLayout) rootView, amountSpinner,
          cancelButton, cancelOrderRadioButton, doneButton, tvProductName, unitSpinner,
          updateOrderRadioGroup, updateQuantityLayout, updateQuantityRadioButton);
    }
    // id still holds the id whose lookup returned null, and getResourceName makes it readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
