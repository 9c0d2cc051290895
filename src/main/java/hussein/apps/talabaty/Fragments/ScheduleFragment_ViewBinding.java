/*
 * Finds the schedule screen's list, empty-state text, calendar, day total, selected date and
 * floating button by id in the given root and writes them into the fragment's fields; unbind sets
 * them back to null and may run only once.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import hussein.apps.talabaty.R;

/**
 * Binds the schedule screen's calendar, list and totals to the fragment's fields.
 */
public class ScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ScheduleFragment target;

  @UiThread
  public ScheduleFragment_ViewBinding(ScheduleFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail with the quoted field
    // description; the fragment's fields are written from this class in the same package, so they
    // cannot be private.
    target.scheduledOrdersRecyclerView = Utils.findRequiredViewAsType(source, R.id.scheduledOrdersRecyclerView, "field 'scheduledOrdersRecyclerView'", RecyclerView.class);
    target.noOrdersTextView = Utils.findRequiredViewAsType(source, R.id.noOrdersTextView, "field 'noOrdersTextView'", TextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", MaterialCalendarView.class);
    target.dayTotalPriceTextView = Utils.findRequiredViewAsType(source, R.id.dayTotalPriceTextView, "field 'dayTotalPriceTextView'", TextView.class);
    target.selectedDateTextView = Utils.findRequiredViewAsType(source, R.id.selectedDateTextView, "field 'selectedDateTextView'", TextView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ScheduleFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scheduledOrdersRecyclerView = null;
    target.noOrdersTextView = null;
    target.datePicker = null;
    target.dayTotalPriceTextView = null;
    target.selectedDateTextView = null;
    target.fab = null;
  }
}
