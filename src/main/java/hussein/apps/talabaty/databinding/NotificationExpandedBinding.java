/*
 * Wraps the inflated notification_expanded layout in an object holding direct references to its
 * image, nested multi-image section and two text views, so callers need no further ID lookups.
 * Both inflate overloads build the view tree and pass it to bind, which checks each required child
 * in a fixed order and either returns a complete binding or throws naming the first absent ID.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class NotificationExpandedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bigPicture;

  /**
   * Holds a binding for a whole child section rather than a single widget, so the views inside
   * that section are reached through this object's own fields.
   */
  @NonNull
  public final MultiImageLayoutBinding multiImageLayout;

  @NonNull
  public final TextView notificationContent;

  @NonNull
  public final TextView notificationTitle;

  private NotificationExpandedBinding(@NonNull FrameLayout rootView, @NonNull ImageView bigPicture,
      @NonNull MultiImageLayoutBinding multiImageLayout, @NonNull TextView notificationContent,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.bigPicture = bigPicture;
    this.multiImageLayout = multiImageLayout;
    this.notificationContent = notificationContent;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters, and the root is added by hand afterwards; attachToParent true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationExpandedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID being searched, which
    // is how the code after the block knows which view was absent.
    missingId: {
      id = R.id.big_picture;
      ImageView bigPicture = ViewBindings.findChildViewById(rootView, id);
      if (bigPicture == null) {
        break missingId;
      }

      id = R.id.multiImageLayout;
      View multiImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout == null) {
        break missingId;
      }
      // If this nested bind throws, the two text view lookups below never run.
      MultiImageLayoutBinding binding_multiImageLayout = MultiImageLayoutBinding.bind(multiImageLayout);

      id = R.id.notificationContent;
      TextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new NotificationExpandedBinding((FrameLayout) rootView, bigPicture,
          binding_multiImageLayout, notificationContent, notificationTitle);
    }
    // getResourceName returns the package-qualified form, so a missing big_picture yields
    // "hussein.apps.talabaty:id/big_picture" after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
