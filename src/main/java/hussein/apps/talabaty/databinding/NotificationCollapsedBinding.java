/*
 * Binds the notification_collapsed layout, whose root is a FrameLayout, to a title and content
 * TextView, a small-icon ImageView and a LinearLayout used as an icon container. The instance is
 * built only by bind, which both inflate overloads call. bind looks up the four children in field
 * order and throws on the first missing one, so a returned binding never holds a null view.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class NotificationCollapsedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final ImageView notificationSmallIcon;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Found by its id like the other children, so it must be a descendant of the root rather than
   * the root itself.
   */
  @NonNull
  public final LinearLayout rightIconContainer;

  private NotificationCollapsedBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationContent, @NonNull ImageView notificationSmallIcon,
      @NonNull TextView notificationTitle, @NonNull LinearLayout rightIconContainer) {
    this.rootView = rootView;
    this.notificationContent = notificationContent;
    this.notificationSmallIcon = notificationSmallIcon;
    this.notificationTitle = notificationTitle;
    this.rightIconContainer = rightIconContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters only. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.notification_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCollapsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The failure path reports whatever id was assigned last. With notificationSmallIcon missing,
    // the exception names notificationSmallIcon, and notificationTitle and right_icon_container
    // are not checked.
    missingId: {
      id = R.id.notificationContent;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notificationSmallIcon;
      ImageView notificationSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationSmallIcon == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.right_icon_container;
      LinearLayout rightIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightIconContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new NotificationCollapsedBinding((FrameLayout) rootView, notificationContent,
          notificationSmallIcon, notificationTitle, rightIconContainer);
    }
    // The message is the fixed prefix followed by the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
