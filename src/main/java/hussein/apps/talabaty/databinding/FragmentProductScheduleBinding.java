/*
 * Binds the product schedule screen, whose root is a CoordinatorLayout holding an app bar, a
 * calendar view, a floating action button and a list of scheduled orders. It also holds text views
 * for the selected date, the day's total price and the case when there are no orders. The inflate
 * overloads create fragment_product_schedule and hand its root to bind. bind resolves all seven
 * children by id and builds the binding only when each one is present; otherwise it throws with
 * the missing id's name.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import hussein.apps.talabaty.R;

public final class FragmentProductScheduleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCalendarView datePicker;

  @NonNull
  public final TextView dayTotalPriceTextView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView noOrdersTextView;

  @NonNull
  public final RecyclerView scheduledOrdersRecyclerView;

  @NonNull
  public final TextView selectedDateTextView;

  /**
   * Called only from bind after all seven lookups succeed, so no field of an instance is ever
   * null.
   */
  private FragmentProductScheduleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCalendarView datePicker,
      @NonNull TextView dayTotalPriceTextView, @NonNull FloatingActionButton fab,
      @NonNull TextView noOrdersTextView, @NonNull RecyclerView scheduledOrdersRecyclerView,
      @NonNull TextView selectedDateTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.datePicker = datePicker;
    this.dayTotalPriceTextView = dayTotalPriceTextView;
    this.fab = fab;
    this.noOrdersTextView = noOrdersTextView;
    this.scheduledOrdersRecyclerView = scheduledOrdersRecyclerView;
    this.selectedDateTextView = selectedDateTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false while still passing parent, so layout params come from
    // parent but attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_product_schedule, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Example: with appbar and datePicker present but dayTotalPriceTextView missing, two lookups
    // succeed and the third breaks. id is then left as R.id.dayTotalPriceTextView for the message
    // below.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.datePicker;
      MaterialCalendarView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dayTotalPriceTextView;
      TextView dayTotalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTotalPriceTextView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.noOrdersTextView;
      TextView noOrdersTextView = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersTextView == null) {
        break missingId;
      }

      id = R.id.scheduledOrdersRecyclerView;
      RecyclerView scheduledOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduledOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectedDateTextView;
      TextView selectedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CoordinatorLayout.
      return new FragmentProductScheduleBinding((CoordinatorLayout) rootView, appbar, datePicker,
          dayTotalPriceTextView, fab, noOrdersTextView, scheduledOrdersRecyclerView,
          selectedDateTextView);
    }
    // Reached only through a break. The message carries the full resource name of the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
