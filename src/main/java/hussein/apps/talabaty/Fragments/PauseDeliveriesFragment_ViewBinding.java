/*
 * Connects PauseDeliveriesFragment's annotated view fields to the views in the inflated layout and
 * routes add-button clicks to addHoliday. The constructor looks up each id in source, and the
 * lookup fails with an exception if a required view is absent or of the wrong type. unbind
 * reverses all of it once, nulling the fields and detaching the click listener.
 */
package hussein.apps.talabaty.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import hussein.apps.talabaty.R;

public class PauseDeliveriesFragment_ViewBinding implements Unbinder {
  private PauseDeliveriesFragment target;

  /**
   * Kept separately so unbind can still detach the listener after target.addHolidayButton has been
   * set to null.
   */
  private View addHolidayButtonView;

  @UiThread
  public PauseDeliveriesFragment_ViewBinding(final PauseDeliveriesFragment target, View source) {
    this.target = target;

    View view;
    target.noHolidays = Utils.findRequiredViewAsType(source, R.id.noHolidays, "field 'noHolidays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addHolidayButton, "field 'addHolidayButton' and method 'addHoliday'");
    target.addHolidayButton = Utils.castView(view, R.id.addHolidayButton, "field 'addHolidayButton'", Button.class);
    addHolidayButtonView = view;
    // The debouncing listener drops rapid repeat clicks before addHoliday applies its own 300 ms
    // guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addHoliday();
      }
    });
    target.holidaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.holidaysRecyclerView, "field 'holidaysRecyclerView'", RecyclerView.class);
    target.holidaysLogo = Utils.findRequiredViewAsType(source, R.id.holidaysLogo, "field 'holidaysLogo'", ImageView.class);
    target.topRecyclerViewRow = Utils.findRequiredViewAsType(source, R.id.topRecyclerViewRow, "field 'topRecyclerViewRow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PauseDeliveriesFragment target = this.target;
    // Only one unbind is allowed; target is nulled first, so a second call fails here instead of
    // clearing fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.noHolidays = null;
    target.addHolidayButton = null;
    target.holidaysRecyclerView = null;
    target.holidaysLogo = null;
    target.topRecyclerViewRow = null;

    // Removing the listener stops later clicks from calling addHoliday on a fragment whose views
    // are gone.
    addHolidayButtonView.setOnClickListener(null);
    addHolidayButtonView = null;
  }
}
