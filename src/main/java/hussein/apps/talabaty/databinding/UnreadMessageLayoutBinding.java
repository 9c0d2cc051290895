/*
 * Binds unread_message_layout, a ConstraintLayout root holding one required AutofitTextView. Both
 * inflate overloads end in bind. Bind looks that child up by id and throws with the id's resource
 * name rather than build a binding whose field is null.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

import me.grantland.widget.AutofitTextView;

/**
 * A view binding which isn't used with the merge tag.
 */
public final class UnreadMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once constructed, because bind throws instead of calling the constructor without
   * it.
   */
  @NonNull
  public final AutofitTextView tvUnreadMessages;

  private UnreadMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutofitTextView tvUnreadMessages) {
    this.rootView = rootView;
    this.tvUnreadMessages = tvUnreadMessages;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout parameters. A true attachToParent then adds the
    // view explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.unread_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadMessageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvUnreadMessages;
      // The lookup searches under rootView for this id. It returns null when no view has the id,
      // which triggers the break below.
      AutofitTextView tvUnreadMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMessages == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new UnreadMessageLayoutBinding((ConstraintLayout) rootView, tvUnreadMessages);
    }
    // id still holds the value set just before the break. A layout without tvUnreadMessages
    // therefore yields a message ending in id/tvUnreadMessages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
