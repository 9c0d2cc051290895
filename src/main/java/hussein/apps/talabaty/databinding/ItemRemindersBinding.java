/*
 * Holds final references to the four required children of a ConstraintLayout-rooted layout: an
 * AppCompatImageView, a CircleImageView and two TextViews. Inflating R.layout.item_reminders
 * through either inflate overload feeds the unattached root to bind. bind resolves bt_remove,
 * iv_profile_image, tv_days and tv_time in that order. It stops at the first that is absent by
 * throwing NullPointerException with that id's resource name.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import hussein.apps.talabaty.R;

public final class ItemRemindersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btRemove;

  /**
   * The view with id iv_profile_image must be a CircleImageView or a subclass, otherwise the typed
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvTime;

  private ItemRemindersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btRemove, @NonNull CircleImageView ivProfileImage,
      @NonNull TextView tvDays, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btRemove = btRemove;
    this.ivProfileImage = ivProfileImage;
    this.tvDays = tvDays;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no parent to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reminders, parent, false);
    // Attaching after inflation keeps root pointing at the inflated ConstraintLayout rather than
    // at parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemindersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned just before its lookup so a break leaves the failing id in place for
      // the message below.
      id = R.id.bt_remove;
      AppCompatImageView btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRemindersBinding((ConstraintLayout) rootView, btRemove, ivProfileImage,
          tvDays, tvTime);
    }
    // For example, if tv_days is absent, id was set to R.id.tv_days just before that lookup, so
    // the message ends in :id/tv_days.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
