/*
 * Holds typed references to every view the create-order layout needs, so callers reach them as
 * fields instead of repeating id lookups. Either inflate overload builds the layout and then
 * always passes the new root to bind, or a caller hands an already inflated root to bind directly.
 * bind looks up each id in a fixed order beneath the root. On the first id it cannot find, it
 * throws with that id's resource name, and it builds the object only when every lookup succeeds.
 * Two included sub-layouts are wrapped in their own binding objects rather than kept as raw views.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance never changes after it is built.
 */
public final class FragmentCreateOrderBinding implements ViewBinding {
  /**
   * The layout's top view, handed out by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final LinearLayout deliveryDateLayout;

  @NonNull
  public final AutofitTextView deliveryDateTextView;

  @NonNull
  public final TextView deliveryIndicatorTextView;

  @NonNull
  public final TextView endDateDivider;

  @NonNull
  public final LinearLayout endDateLayout;

  @NonNull
  public final AutofitTextView endDateTextView;

  @NonNull
  public final AppCompatEditText feedBackEditText;

  /**
   * Binding object for an included layout, built from the view found under
   * internetConnectionErrorLayout, so its children are reached through this object and not through
   * this class.
   */
  @NonNull
  public final InternetConnectionErrorBinding internetConnectionErrorLayout;

  @NonNull
  public final RecyclerView monthDaysRecyclerView;

  @NonNull
  public final TextView monthdaysTxt;

  /**
   * Binding object for the included calendar grid, built the same way from the view found under
   * monthlyViewLayout.
   */
  @NonNull
  public final CalenderGridViewBinding monthlyViewLayout;

  /**
   * Typed as a plain TextView, not a Button, so only TextView members are available without a
   * cast.
   */
  @NonNull
  public final TextView orderButton;

  @NonNull
  public final RelativeLayout orderTypeLayout;

  @NonNull
  public final AutofitTextView productArabicNameTextView;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final AutofitTextView productNameTextView;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final AutofitTextView quantityTextView;

  @NonNull
  public final WheelPicker repeatedTypePicker;

  @NonNull
  public final AutofitTextView totalPriceTextView;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final RelativeLayout updateOrderLayout;

  /**
   * The seven day cells are looked up from the ids week_day_1 through week_day_7, in that order.
   */
  @NonNull
  public final TextView weekDay1;

  @NonNull
  public final TextView weekDay2;

  @NonNull
  public final TextView weekDay3;

  @NonNull
  public final TextView weekDay4;

  @NonNull
  public final TextView weekDay5;

  @NonNull
  public final TextView weekDay6;

  @NonNull
  public final TextView weekDay7;

  @NonNull
  public final AutofitTextView weekdaysTxt;

  @NonNull
  public final LinearLayout weeklyViewLayout;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null; it copies each argument into the field of the same name.
   */
  private FragmentCreateOrderBinding(@NonNull NestedScrollView rootView, @NonNull Button deleteButton,
      @NonNull LinearLayout deliveryDateLayout, @NonNull AutofitTextView deliveryDateTextView,
      @NonNull TextView deliveryIndicatorTextView, @NonNull TextView endDateDivider,
      @NonNull LinearLayout endDateLayout, @NonNull AutofitTextView endDateTextView,
      @NonNull AppCompatEditText feedBackEditText,
      @NonNull InternetConnectionErrorBinding internetConnectionErrorLayout,
      @NonNull RecyclerView monthDaysRecyclerView, @NonNull TextView monthdaysTxt,
      @NonNull CalenderGridViewBinding monthlyViewLayout, @NonNull TextView orderButton,
      @NonNull RelativeLayout orderTypeLayout, @NonNull AutofitTextView productArabicNameTextView,
      @NonNull ImageView productImageView, @NonNull AutofitTextView productNameTextView,
      @NonNull LinearLayout quantityLayout, @NonNull AutofitTextView quantityTextView,
      @NonNull WheelPicker repeatedTypePicker, @NonNull AutofitTextView totalPriceTextView,
      @NonNull Button updateButton, @NonNull RelativeLayout updateOrderLayout,
      @NonNull TextView weekDay1, @NonNull TextView weekDay2, @NonNull TextView weekDay3,
      @NonNull TextView weekDay4, @NonNull TextView weekDay5, @NonNull TextView weekDay6,
      @NonNull TextView weekDay7, @NonNull AutofitTextView weekdaysTxt,
      @NonNull LinearLayout weeklyViewLayout) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deliveryDateLayout = deliveryDateLayout;
    this.deliveryDateTextView = deliveryDateTextView;
    this.deliveryIndicatorTextView = deliveryIndicatorTextView;
    this.endDateDivider = endDateDivider;
    this.endDateLayout = endDateLayout;
    this.endDateTextView = endDateTextView;
    this.feedBackEditText = feedBackEditText;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.monthDaysRecyclerView = monthDaysRecyclerView;
    this.monthdaysTxt = monthdaysTxt;
    this.monthlyViewLayout = monthlyViewLayout;
    this.orderButton = orderButton;
    this.orderTypeLayout = orderTypeLayout;
    this.productArabicNameTextView = productArabicNameTextView;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.quantityLayout = quantityLayout;
    this.quantityTextView = quantityTextView;
    this.repeatedTypePicker = repeatedTypePicker;
    this.totalPriceTextView = totalPriceTextView;
    this.updateButton = updateButton;
    this.updateOrderLayout = updateOrderLayout;
    this.weekDay1 = weekDay1;
    this.weekDay2 = weekDay2;
    this.weekDay3 = weekDay3;
    this.weekDay4 = weekDay4;
    this.weekDay5 = weekDay5;
    this.weekDay6 = weekDay6;
    this.weekDay7 = weekDay7;
    this.weekdaysTxt = weekdaysTxt;
    this.weeklyViewLayout = weeklyViewLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the view
    // returned by inflate is the layout's own top view and never the parent.
    View root = inflater.inflate(R.layout.fragment_create_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateOrderBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it still names the view that was
    // missing.
    int id;
    // Any break in this labelled block jumps past the return to the throw below, so one error path
    // serves every lookup. Lookups run in field order, so the first missing id wins: if both
    // deleteButton and updateButton are absent, the message names deleteButton.
    missingId: {
      id = R.id.deleteButton;
      // findChildViewById searches the root's subtree and yields null when no view there has the
      // id.
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.deliveryDateLayout;
      LinearLayout deliveryDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateLayout == null) {
        break missingId;
      }

      id = R.id.deliveryDateTextView;
      AutofitTextView deliveryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTextView == null) {
        break missingId;
      }

      id = R.id.deliveryIndicatorTextView;
      TextView deliveryIndicatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIndicatorTextView == null) {
        break missingId;
      }

      id = R.id.endDateDivider;
      TextView endDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (endDateDivider == null) {
        break missingId;
      }

      id = R.id.endDateLayout;
      LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateLayout == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      AutofitTextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.feedBackEditText;
      AppCompatEditText feedBackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedBackEditText == null) {
        break missingId;
      }

      id = R.id.internetConnectionErrorLayout;
      // Kept as a plain View because only the included layout's root is needed here; its own bind
      // then handles the children.
      View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      // Bound at this point, before any later id of this layout is looked up.
      InternetConnectionErrorBinding binding_internetConnectionErrorLayout = InternetConnectionErrorBinding.bind(internetConnectionErrorLayout);

      id = R.id.monthDaysRecyclerView;
      RecyclerView monthDaysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (monthDaysRecyclerView == null) {
        break missingId;
      }

      id = R.id.monthdaysTxt;
      TextView monthdaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthdaysTxt == null) {
        break missingId;
      }

      id = R.id.monthlyViewLayout;
      View monthlyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyViewLayout == null) {
        break missingId;
      }
      // Bound here for the same reason, ahead of the remaining lookups.
      CalenderGridViewBinding binding_monthlyViewLayout = CalenderGridViewBinding.bind(monthlyViewLayout);

      id = R.id.orderButton;
      TextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.orderTypeLayout;
      RelativeLayout orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.productArabicNameTextView;
      AutofitTextView productArabicNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productArabicNameTextView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      AutofitTextView productNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      AutofitTextView quantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.repeatedTypePicker;
      WheelPicker repeatedTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (repeatedTypePicker == null) {
        break missingId;
      }

      id = R.id.totalPriceTextView;
      AutofitTextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.updateOrderLayout;
      RelativeLayout updateOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateOrderLayout == null) {
        break missingId;
      }

      // These ids use underscores (week_day_1), while the matching fields use camel case
      // (weekDay1).
      id = R.id.week_day_1;
      TextView weekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay1 == null) {
        break missingId;
      }

      id = R.id.week_day_2;
      TextView weekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay2 == null) {
        break missingId;
      }

      id = R.id.week_day_3;
      TextView weekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay3 == null) {
        break missingId;
      }

      id = R.id.week_day_4;
      TextView weekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay4 == null) {
        break missingId;
      }

      id = R.id.week_day_5;
      TextView weekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay5 == null) {
        break missingId;
      }

      id = R.id.week_day_6;
      TextView weekDay6 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay6 == null) {
        break missingId;
      }

      id = R.id.week_day_7;
      TextView weekDay7 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay7 == null) {
        break missingId;
      }

      id = R.id.weekdaysTxt;
      AutofitTextView weekdaysTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysTxt == null) {
        break missingId;
      }

      id = R.id.weeklyViewLayout;
      LinearLayout weeklyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyViewLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's top view is a
      // NestedScrollView.
      return new FragmentCreateOrderBinding((NestedScrollView) rootView, deleteButton,
          deliveryDateLayout, deliveryDateTextView, deliveryIndicatorTextView, endDateDivider,
          endDateLayout, endDateTextView, feedBackEditText, binding_internetConnectionErrorLayout,
          monthDaysRecyclerView, monthdaysTxt, binding_monthlyViewLayout, orderButton,
          orderTypeLayout, productArabicNameTextView, productImageView, productNameTextView,
          quantityLayout, quantityTextView, repeatedTypePicker, totalPriceTextView, updateButton,
          updateOrderLayout, weekDay1, weekDay2, weekDay3, weekDay4, weekDay5, weekDay6, weekDay7,
          weekdaysTxt, weeklyViewLayout);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
