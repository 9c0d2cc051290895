/*
 * Connects a ChooseBirthDateDialog to its inflated view. The constructor assigns the datePicker
 * view to birthDatePicker and routes taps on ok_text_view to onViewClicked; unbind undoes both.
 */
package hussein.apps.talabaty.dialog.profiles;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;

import hussein.apps.talabaty.R;

public class ChooseBirthDateDialog_ViewBinding implements Unbinder {
  private ChooseBirthDateDialog target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f0a0433;

  @UiThread
  public ChooseBirthDateDialog_ViewBinding(ChooseBirthDateDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a WheelDatePicker; the description string
    // names the field in that error.
    target.birthDatePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'birthDatePicker'", WheelDatePicker.class);
    view = Utils.findRequiredView(source, R.id.ok_text_view, "method 'onViewClicked'");
    view7f0a0433 = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBirthDateDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.birthDatePicker = null;

    view7f0a0433.setOnClickListener(null);
    view7f0a0433 = null;
  }
}
