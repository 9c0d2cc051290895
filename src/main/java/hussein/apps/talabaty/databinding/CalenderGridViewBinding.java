/*
 * Binds the calender_grid_view layout, a root LinearLayout holding 31 day TextViews and four
 * LinearLayout containers, to typed fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind performs 35 lookups by resource ID, days first and then the four layouts, and
 * creates the binding only when all succeed. If a lookup fails it throws a NullPointerException
 * naming that ID. Field, constructor-parameter and lookup order all follow the string order of the
 * names rather than the numeric day order.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * Instances exist only through bind, so each of the 35 public fields is non-null.
 */
public final class CalenderGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each dayN field is filled from the ID day_N; the field drops the underscore that the resource
   * ID keeps.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day10;

  @NonNull
  public final TextView day11;

  @NonNull
  public final TextView day12;

  @NonNull
  public final TextView day13;

  @NonNull
  public final TextView day14;

  @NonNull
  public final TextView day15;

  @NonNull
  public final TextView day16;

  @NonNull
  public final TextView day17;

  @NonNull
  public final TextView day18;

  @NonNull
  public final TextView day19;

  /**
   * day2 sits after day19 because names are sorted as strings: day1, day10 to day19, day2, day20
   * to day29, day3, day30, day31, then day4 to day9.
   */
  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day20;

  @NonNull
  public final TextView day21;

  @NonNull
  public final TextView day22;

  @NonNull
  public final TextView day23;

  @NonNull
  public final TextView day24;

  @NonNull
  public final TextView day25;

  @NonNull
  public final TextView day26;

  @NonNull
  public final TextView day27;

  @NonNull
  public final TextView day28;

  @NonNull
  public final TextView day29;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day30;

  @NonNull
  public final TextView day31;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  @NonNull
  public final TextView day8;

  @NonNull
  public final TextView day9;

  /**
   * The four daysLinearLayout fields are looked up only after all 31 day views have been found.
   */
  @NonNull
  public final LinearLayout daysLinearLayout1;

  @NonNull
  public final LinearLayout daysLinearLayout2;

  @NonNull
  public final LinearLayout daysLinearLayout3;

  @NonNull
  public final LinearLayout daysLinearLayout4;

  /**
   * Parameters use the same string order as the fields; since 31 of them share the type TextView,
   * a swapped argument would compile and bind the wrong day silently.
   */
  private CalenderGridViewBinding(@NonNull LinearLayout rootView, @NonNull TextView day1,
      @NonNull TextView day10, @NonNull TextView day11, @NonNull TextView day12,
      @NonNull TextView day13, @NonNull TextView day14, @NonNull TextView day15,
      @NonNull TextView day16, @NonNull TextView day17, @NonNull TextView day18,
      @NonNull TextView day19, @NonNull TextView day2, @NonNull TextView day20,
      @NonNull TextView day21, @NonNull TextView day22, @NonNull TextView day23,
      @NonNull TextView day24, @NonNull TextView day25, @NonNull TextView day26,
      @NonNull TextView day27, @NonNull TextView day28, @NonNull TextView day29,
      @NonNull TextView day3, @NonNull TextView day30, @NonNull TextView day31,
      @NonNull TextView day4, @NonNull TextView day5, @NonNull TextView day6,
      @NonNull TextView day7, @NonNull TextView day8, @NonNull TextView day9,
      @NonNull LinearLayout daysLinearLayout1, @NonNull LinearLayout daysLinearLayout2,
      @NonNull LinearLayout daysLinearLayout3, @NonNull LinearLayout daysLinearLayout4) {
    // Each assignment copies its parameter to the field of the same name, so the day_N view ends
    // up in field dayN.
    this.rootView = rootView;
    this.day1 = day1;
    this.day10 = day10;
    this.day11 = day11;
    this.day12 = day12;
    this.day13 = day13;
    this.day14 = day14;
    this.day15 = day15;
    this.day16 = day16;
    this.day17 = day17;
    this.day18 = day18;
    this.day19 = day19;
    this.day2 = day2;
    this.day20 = day20;
    this.day21 = day21;
    this.day22 = day22;
    this.day23 = day23;
    this.day24 = day24;
    this.day25 = day25;
    this.day26 = day26;
    this.day27 = day27;
    this.day28 = day28;
    this.day29 = day29;
    this.day3 = day3;
    this.day30 = day30;
    this.day31 = day31;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.day8 = day8;
    this.day9 = day9;
    this.daysLinearLayout1 = daysLinearLayout1;
    this.daysLinearLayout2 = daysLinearLayout2;
    this.daysLinearLayout3 = daysLinearLayout3;
    this.daysLinearLayout4 = daysLinearLayout4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root LinearLayout itself; the parent
    // only provides layout params and is attached below when asked.
    View root = inflater.inflate(R.layout.calender_grid_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderGridViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block; the statements after it run only in that
    // case.
    missingId: {
      // id is updated before every lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.day_1;
      TextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day_10;
      TextView day10 = ViewBindings.findChildViewById(rootView, id);
      if (day10 == null) {
        break missingId;
      }

      id = R.id.day_11;
      TextView day11 = ViewBindings.findChildViewById(rootView, id);
      if (day11 == null) {
        break missingId;
      }

      id = R.id.day_12;
      TextView day12 = ViewBindings.findChildViewById(rootView, id);
      if (day12 == null) {
        break missingId;
      }

      id = R.id.day_13;
      TextView day13 = ViewBindings.findChildViewById(rootView, id);
      if (day13 == null) {
        break missingId;
      }

      id = R.id.day_14;
      TextView day14 = ViewBindings.findChildViewById(rootView, id);
      if (day14 == null) {
        break missingId;
      }

      id = R.id.day_15;
      TextView day15 = ViewBindings.findChildViewById(rootView, id);
      if (day15 == null) {
        break missingId;
      }

      id = R.id.day_16;
      TextView day16 = ViewBindings.findChildViewById(rootView, id);
      if (day16 == null) {
        break missingId;
      }

      id = R.id.day_17;
      TextView day17 = ViewBindings.findChildViewById(rootView, id);
      if (day17 == null) {
        break missingId;
      }

      id = R.id.day_18;
      TextView day18 = ViewBindings.findChildViewById(rootView, id);
      if (day18 == null) {
        break missingId;
      }

      id = R.id.day_19;
      TextView day19 = ViewBindings.findChildViewById(rootView, id);
      if (day19 == null) {
        break missingId;
      }

      // Lookups follow the same string order, so if both day_2 and day_10 are missing, day_10 is
      // checked first and is the one reported.
      id = R.id.day_2;
      TextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day_20;
      TextView day20 = ViewBindings.findChildViewById(rootView, id);
      if (day20 == null) {
        break missingId;
      }

      id = R.id.day_21;
      TextView day21 = ViewBindings.findChildViewById(rootView, id);
      if (day21 == null) {
        break missingId;
      }

      id = R.id.day_22;
      TextView day22 = ViewBindings.findChildViewById(rootView, id);
      if (day22 == null) {
        break missingId;
      }

      id = R.id.day_23;
      TextView day23 = ViewBindings.findChildViewById(rootView, id);
      if (day23 == null) {
        break missingId;
      }

      id = R.id.day_24;
      TextView day24 = ViewBindings.findChildViewById(rootView, id);
      if (day24 == null) {
        break missingId;
      }

      id = R.id.day_25;
      TextView day25 = ViewBindings.findChildViewById(rootView, id);
      if (day25 == null) {
        break missingId;
      }

      id = R.id.day_26;
      TextView day26 = ViewBindings.findChildViewById(rootView, id);
      if (day26 == null) {
        break missingId;
      }

      id = R.id.day_27;
      TextView day27 = ViewBindings.findChildViewById(rootView, id);
      if (day27 == null) {
        break missingId;
      }

      id = R.id.day_28;
      TextView day28 = ViewBindings.findChildViewById(rootView, id);
      if (day28 == null) {
        break missingId;
      }

      id = R.id.day_29;
      TextView day29 = ViewBindings.findChildViewById(rootView, id);
      if (day29 == null) {
        break missingId;
      }

      id = R.id.day_3;
      TextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day_30;
      TextView day30 = ViewBindings.findChildViewById(rootView, id);
      if (day30 == null) {
        break missingId;
      }

      id = R.id.day_31;
      TextView day31 = ViewBindings.findChildViewById(rootView, id);
      if (day31 == null) {
        break missingId;
      }

      id = R.id.day_4;
      TextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day_5;
      TextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day_6;
      TextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day_7;
      TextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.day_8;
      TextView day8 = ViewBindings.findChildViewById(rootView, id);
      if (day8 == null) {
        break missingId;
      }

      id = R.id.day_9;
      TextView day9 = ViewBindings.findChildViewById(rootView, id);
      if (day9 == null) {
        break missingId;
      }

      // The four row layouts come last, so a missing day view is always reported before a missing
      // row layout.
      id = R.id.daysLinearLayout1;
      LinearLayout daysLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (daysLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.daysLinearLayout2;
      LinearLayout daysLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (daysLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.daysLinearLayout3;
      LinearLayout daysLinearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (daysLinearLayout3 == null) {
        break missingId;
      }

      id = R.id.daysLinearLayout4;
      LinearLayout daysLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (daysLinearLayout4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all 35 lookups succeed, and the arguments keep the constructor's string order.
      return new CalenderGridViewBinding((LinearLayout) rootView, day1, day10, day11, day12, day13,
          day14, day15, day16, day17, day18, day19, day2, day20, day21, day22, day23, day24, day25,
          day26, day27, day28, day29, day3, day30, day31, day4, day5, day6, day7, day8, day9,
          daysLinearLayout1, daysLinearLayout2, daysLinearLayout3, daysLinearLayout4);
    }
    // The resource name keeps the underscore, so a missing day_5 yields a message ending in
    // id/day_5 even though the field is day5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
