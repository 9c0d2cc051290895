/*
 * Holds typed references to the notification screen's views: a LinearLayout root, an included
 * connection-error layout wrapped in its own binding, a "no notifications" text view and a
 * recycler view. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both paths end in bind, which looks up each child by id and fails at once
 * with the resource name of the first one it cannot find. The fields are final, so an instance
 * keeps the views found at bind time.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included layout is exposed as its own binding rather than a raw View, so callers reach its
   * children through InternetConnectionErrorBinding.
   */
  @NonNull
  public final InternetConnectionErrorBinding internetConnectionErrorLayout;

  @NonNull
  public final TextView noNotificationsTextView;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull InternetConnectionErrorBinding internetConnectionErrorLayout,
      @NonNull TextView noNotificationsTextView,
      @NonNull RecyclerView notificationsRecyclerView) {
    this.rootView = rootView;
    this.internetConnectionErrorLayout = internetConnectionErrorLayout;
    this.noNotificationsTextView = noNotificationsTextView;
    this.notificationsRecyclerView = notificationsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater cannot resolve the root's XML layout params
    // against a container, and the caller must add getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view below, so the returned root is the
    // inflated view itself rather than the parent. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labelled block sends every failed lookup to one shared error path. Because id is set
    // just before each lookup, it holds the id that was missing when the block is left.
    missingId: {
      id = R.id.internetConnectionErrorLayout;
      View internetConnectionErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (internetConnectionErrorLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so a child missing inside it surfaces
      // from InternetConnectionErrorBinding.bind before the remaining ids here are checked.
      InternetConnectionErrorBinding binding_internetConnectionErrorLayout = InternetConnectionErrorBinding.bind(internetConnectionErrorLayout);

      id = R.id.noNotificationsTextView;
      TextView noNotificationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsTextView == null) {
        break missingId;
      }

      id = R.id.notificationsRecyclerView;
      RecyclerView notificationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNotificationBinding((LinearLayout) rootView,
          binding_internetConnectionErrorLayout, noNotificationsTextView, notificationsRecyclerView);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
