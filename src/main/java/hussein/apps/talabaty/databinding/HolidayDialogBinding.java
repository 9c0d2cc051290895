/*
 * Holds typed references to the two buttons and two date pickers of the holiday_dialog layout,
 * whose top view is a ScrollView. Both inflate methods end in bind, which requires all four
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class HolidayDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final DatePicker endDatePicker;

  @NonNull
  public final DatePicker startDatePicker;

  @NonNull
  public final Button submitHoliday;

  private HolidayDialogBinding(@NonNull ScrollView rootView, @NonNull Button cancel,
      @NonNull DatePicker endDatePicker, @NonNull DatePicker startDatePicker,
      @NonNull Button submitHoliday) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.endDatePicker = endDatePicker;
    this.startDatePicker = startDatePicker;
    this.submitHoliday = submitHoliday;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, for the caller to place.
   */
  @NonNull
  public static HolidayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the ScrollView root that bind casts, even when a parent
    // is given. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.holiday_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. Example: if endDatePicker is missing, cancel is found, id
    // becomes R.id.endDatePicker, and the exception names endDatePicker.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.endDatePicker;
      DatePicker endDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (endDatePicker == null) {
        break missingId;
      }

      id = R.id.startDatePicker;
      DatePicker startDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (startDatePicker == null) {
        break missingId;
      }

      id = R.id.submitHoliday;
      Button submitHoliday = ViewBindings.findChildViewById(rootView, id);
      if (submitHoliday == null) {
        break missingId;
      }

      // A top view that is not a ScrollView fails here with ClassCastException.
      return new HolidayDialogBinding((ScrollView) rootView, cancel, endDatePicker, startDatePicker,
          submitHoliday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
