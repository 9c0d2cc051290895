/*
 * Binds the box_bayment_layout layout, whose root is a NestedScrollView, to a Button and a
 * MaterialNumberPicker. The inflate overloads inflate and then call bind. bind finds both children
 * by ID and throws a NullPointerException naming the first one that is missing.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;

import hussein.apps.talabaty.R;

public final class BoxBaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The capitalised field name mirrors the view ID R.id.SubmitPaymentButton exactly.
   */
  @NonNull
  public final Button SubmitPaymentButton;

  @NonNull
  public final MaterialNumberPicker amountSpinner;

  private BoxBaymentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull Button SubmitPaymentButton, @NonNull MaterialNumberPicker amountSpinner) {
    this.rootView = rootView;
    this.SubmitPaymentButton = SubmitPaymentButton;
    this.amountSpinner = amountSpinner;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxBaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxBaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.box_bayment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxBaymentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both views are missing the error names
      // SubmitPaymentButton.
      id = R.id.SubmitPaymentButton;
      Button SubmitPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (SubmitPaymentButton == null) {
        break missingId;
      }

      id = R.id.amountSpinner;
      MaterialNumberPicker amountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (amountSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView; this runs only after both
      // children were found.
      return new BoxBaymentLayoutBinding((NestedScrollView) rootView, SubmitPaymentButton,
          amountSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
