/*
 * Inflates the holiday_item layout and holds typed references to its five named child views, so
 * callers can fill them without their own lookups. Both inflate overloads lead to bind. bind looks
 * up each child by id in a fixed order, then either builds the binding or throws a
 * NullPointerException naming the first id it could not find. Instances come only from bind,
 * through the private constructor, so every public field is set once and is non-null.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

public final class HolidayItemBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts it to LinearLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteHolidayImageView;

  @NonNull
  public final AutofitTextView endDateTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final AutofitTextView profileNameTextView;

  @NonNull
  public final AutofitTextView startDateTextView;

  private HolidayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteHolidayImageView, @NonNull AutofitTextView endDateTextView,
      @NonNull ImageView profileImageView, @NonNull AutofitTextView profileNameTextView,
      @NonNull AutofitTextView startDateTextView) {
    this.rootView = rootView;
    this.deleteHolidayImageView = deleteHolidayImageView;
    this.endDateTextView = endDateTextView;
    this.profileImageView = profileImageView;
    this.profileNameTextView = profileNameTextView;
    this.startDateTextView = startDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no layout params are derived for the root.
   */
  @NonNull
  public static HolidayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolidayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from it without adding
    // the root. Attaching is done just below, and only when asked, so an attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.holiday_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolidayItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in field order, and the first null lookup stops the rest, so only one
      // missing id is reported.
      id = R.id.deleteHolidayImageView;
      ImageView deleteHolidayImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteHolidayImageView == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      AutofitTextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileNameTextView;
      AutofitTextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      AutofitTextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      return new HolidayItemBinding((LinearLayout) rootView, deleteHolidayImageView,
          endDateTextView, profileImageView, profileNameTextView, startDateTextView);
    }
    // For example, if endDateTextView is absent, id still holds R.id.endDateTextView, and the
    // message ends with a resource name such as ...:id/endDateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
