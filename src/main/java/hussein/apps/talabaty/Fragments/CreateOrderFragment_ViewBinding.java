/*
 * Binds the create-order screen's views to fields of CreateOrderFragment, wires its retry button,
 * and later releases those references on request. The constructor looks up each view by id under
 * the given root and assigns it to the fragment, failing with an exception if a required view is
 * missing or has the wrong type. Only the try-again button also gets a click listener, which calls
 * tryAgainButtonClick. unbind reverses this once: it nulls every field, detaches the listener, and
 * rejects a second call.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;

import hussein.apps.talabaty.R;

public class CreateOrderFragment_ViewBinding implements Unbinder {
  /**
   * This is the bound fragment. It is non-null from construction until unbind, and its null value
   * is what marks the binding as already cleared.
   */
  private CreateOrderFragment target;

  /**
   * The button view is kept apart from target.tryAgainButton because unbind nulls the fragment's
   * field before removing the listener, so it needs its own reference to the view.
   */
  private View tryAgainButtonView;

  public CreateOrderFragment_ViewBinding(final CreateOrderFragment target, View source) {
    this.target = target;

    // view is needed only for the try-again button, which must be both cast into a field and given
    // a listener.
    View view;
    // Each description string is used only in the exception message when a lookup fails, naming
    // the field that could not be bound. Lookups run in this order, so a failure part way through
    // leaves the earlier fields already set on the fragment.
    target.deliveryDateLayout = Utils.findRequiredViewAsType(source, R.id.deliveryDateLayout, "field 'deliveryDateLayout'", LinearLayout.class);
    target.endDateLayout = Utils.findRequiredViewAsType(source, R.id.endDateLayout, "field 'endDateLayout'", LinearLayout.class);
    target.endDateDivider = Utils.findRequiredViewAsType(source, R.id.endDateDivider, "field 'endDateDivider'", TextView.class);
    target.weekdaysTxt = Utils.findRequiredViewAsType(source, R.id.weekdaysTxt, "field 'weekdaysTxt'", TextView.class);
    target.monthdaysTxt = Utils.findRequiredViewAsType(source, R.id.monthdaysTxt, "field 'monthdaysTxt'", TextView.class);
    target.quantityLayout = Utils.findRequiredViewAsType(source, R.id.quantityLayout, "field 'quantityLayout'", LinearLayout.class);
    target.orderTypeLayout = Utils.findRequiredViewAsType(source, R.id.orderTypeLayout, "field 'orderTypeLayout'", RelativeLayout.class);
    target.monthDaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.monthDaysRecyclerView, "field 'monthDaysRecyclerView'", RecyclerView.class);
    target.internetConnectionErrorLayout = Utils.findRequiredViewAsType(source, R.id.internetConnectionErrorLayout, "field 'internetConnectionErrorLayout'", LinearLayout.class);
    // The button is first fetched as a plain View so that one object can be cast into the fragment
    // field and also receive the listener. The description names both the field and the click
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.tryAgainButton, "field 'tryAgainButton' and method 'tryAgainButtonClick'");
    target.tryAgainButton = Utils.castView(view, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
    tryAgainButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap triggers only one retry. The anonymous listener captures target, which ties the
    // view to the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.tryAgainButtonClick();
      }
    });
    target.productImageView = Utils.findRequiredViewAsType(source, R.id.productImageView, "field 'productImageView'", ImageView.class);
    target.productNameTextView = Utils.findRequiredViewAsType(source, R.id.productNameTextView, "field 'productNameTextView'", TextView.class);
    target.deliveryIndicatorTextView = Utils.findRequiredViewAsType(source, R.id.deliveryIndicatorTextView, "field 'deliveryIndicatorTextView'", TextView.class);
    target.endDateTextView = Utils.findRequiredViewAsType(source, R.id.endDateTextView, "field 'endDateTextView'", TextView.class);
    target.deliveryDateTextView = Utils.findRequiredViewAsType(source, R.id.deliveryDateTextView, "field 'deliveryDateTextView'", TextView.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView, "field 'quantityTextView'", TextView.class);
    target.productArabicNameTextView = Utils.findRequiredViewAsType(source, R.id.productArabicNameTextView, "field 'productArabicNameTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.totalPriceTextView, "field 'totalPriceTextView'", TextView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", Button.class);
    target.feedBackEditText = Utils.findRequiredViewAsType(source, R.id.feedBackEditText, "field 'feedBackEditText'", AppCompatEditText.class);
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.updateButton, "field 'updateButton'", Button.class);
    target.updateOrderLayout = Utils.findRequiredViewAsType(source, R.id.updateOrderLayout, "field 'updateOrderLayout'", RelativeLayout.class);
    target.orderButton = Utils.findRequiredViewAsType(source, R.id.orderButton, "field 'orderButton'", TextView.class);
    target.repeatedTypePicker = Utils.findRequiredViewAsType(source, R.id.repeatedTypePicker, "field 'repeatedTypePicker'", WheelPicker.class);
    target.monthlyViewLayout = Utils.findRequiredViewAsType(source, R.id.monthlyViewLayout, "field 'monthlyViewLayout'", LinearLayout.class);
    target.weeklyViewLayout = Utils.findRequiredViewAsType(source, R.id.weeklyViewLayout, "field 'weeklyViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateOrderFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently passing. Otherwise
    // tryAgainButtonView would also be null and detaching the listener would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first, so the binding stops holding the fragment no matter what the rest of
    // the method does.
    this.target = null;

    // Nulling each field lets the views be freed while the fragment object itself may live on.
    // Fragment code that reads these fields after unbind will see null.
    target.deliveryDateLayout = null;
    target.endDateLayout = null;
    target.endDateDivider = null;
    target.weekdaysTxt = null;
    target.monthdaysTxt = null;
    target.quantityLayout = null;
    target.orderTypeLayout = null;
    target.monthDaysRecyclerView = null;
    target.internetConnectionErrorLayout = null;
    target.tryAgainButton = null;
    target.productImageView = null;
    target.productNameTextView = null;
    target.deliveryIndicatorTextView = null;
    target.endDateTextView = null;
    target.deliveryDateTextView = null;
    target.quantityTextView = null;
    target.productArabicNameTextView = null;
    target.totalPriceTextView = null;
    target.deleteButton = null;
    target.feedBackEditText = null;
    target.updateButton = null;
    target.updateOrderLayout = null;
    target.orderButton = null;
    target.repeatedTypePicker = null;
    target.monthlyViewLayout = null;
    target.weeklyViewLayout = null;

    // Removing the listener drops the view's reference to the captured fragment and leaves the
    // button with no click handler.
    tryAgainButtonView.setOnClickListener(null);
    tryAgainButtonView = null;
  }
}
