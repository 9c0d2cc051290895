/*
 * Typed references for the pause-deliveries screen: a LinearLayout root holding an add button, a
 * logo, the holidays list, an empty-state text, a top container and a header text row. Both
 * inflate overloads finish in bind, which checks the six children in declaration order and stops
 * at the first missing one. No child is optional, so any layout variant must contain all six ids.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentPauseDeliveriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addHolidayButton;

  @NonNull
  public final ImageView holidaysLogo;

  @NonNull
  public final RecyclerView holidaysRecyclerView;

  @NonNull
  public final TextView noHolidays;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView topRecyclerViewRow;

  private FragmentPauseDeliveriesBinding(@NonNull LinearLayout rootView,
      @NonNull Button addHolidayButton, @NonNull ImageView holidaysLogo,
      @NonNull RecyclerView holidaysRecyclerView, @NonNull TextView noHolidays,
      @NonNull LinearLayout topLayout, @NonNull TextView topRecyclerViewRow) {
    this.rootView = rootView;
    this.addHolidayButton = addHolidayButton;
    this.holidaysLogo = holidaysLogo;
    this.holidaysRecyclerView = holidaysRecyclerView;
    this.noHolidays = noHolidays;
    this.topLayout = topLayout;
    this.topRecyclerViewRow = topRecyclerViewRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPauseDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPauseDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so the value passed to bind is always the inflated root, and
    // the manual addView attaches it when asked. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_pause_deliveries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPauseDeliveriesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A missing view leaves the block with id set to that view's id, which the error path below
    // reports.
    missingId: {
      id = R.id.addHolidayButton;
      Button addHolidayButton = ViewBindings.findChildViewById(rootView, id);
      if (addHolidayButton == null) {
        break missingId;
      }

      id = R.id.holidaysLogo;
      ImageView holidaysLogo = ViewBindings.findChildViewById(rootView, id);
      if (holidaysLogo == null) {
        break missingId;
      }

      id = R.id.holidaysRecyclerView;
      RecyclerView holidaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (holidaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.noHolidays;
      TextView noHolidays = ViewBindings.findChildViewById(rootView, id);
      if (noHolidays == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topRecyclerViewRow;
      TextView topRecyclerViewRow = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerViewRow == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new FragmentPauseDeliveriesBinding((LinearLayout) rootView, addHolidayButton,
          holidaysLogo, holidaysRecyclerView, noHolidays, topLayout, topRecyclerViewRow);
    }
    // Reports the full resource name, not the raw number, of the first child that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
