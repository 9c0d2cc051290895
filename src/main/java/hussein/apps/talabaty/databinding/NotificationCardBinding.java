/*
 * Binds the notification_card layout, a LinearLayout root, to five TextViews for date, day, text,
 * time and the notified user. inflate always finishes in bind. bind resolves the five views in
 * field order and throws NullPointerException for the first one that is absent. The private
 * constructor stores every view once in a final field.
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

public final class NotificationCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationDay;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTime;

  @NonNull
  public final TextView userNotifiedTextView;

  private NotificationCardBinding(@NonNull LinearLayout rootView, @NonNull TextView notificationDate,
      @NonNull TextView notificationDay, @NonNull TextView notificationText,
      @NonNull TextView notificationTime, @NonNull TextView userNotifiedTextView) {
    this.rootView = rootView;
    this.notificationDate = notificationDate;
    this.notificationDay = notificationDay;
    this.notificationText = notificationText;
    this.notificationTime = notificationTime;
    this.userNotifiedTextView = userNotifiedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching follows when
    // requested, and then parent must be non-null for addView.
    View root = inflater.inflate(R.layout.notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that could not be
    // found. If notificationDate and notificationDay exist but notificationText does not, the
    // exception names notificationText, and notificationTime and userNotifiedTextView are never
    // looked up.
    missingId: {
      id = R.id.notificationDate;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notificationDay;
      TextView notificationDay = ViewBindings.findChildViewById(rootView, id);
      if (notificationDay == null) {
        break missingId;
      }

      id = R.id.notificationText;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notificationTime;
      TextView notificationTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.userNotifiedTextView;
      TextView userNotifiedTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNotifiedTextView == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned views. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new NotificationCardBinding((LinearLayout) rootView, notificationDate, notificationDay,
          notificationText, notificationTime, userNotifiedTextView);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
