/*
 * Binds the dialog_galdalor_top_icon layout to typed references. inflate loads the layout and
 * passes its root to bind, and bind resolves the icon, message, ok and title views by id before
 * building the instance. A missing view aborts with a NullPointerException naming its resource, so
 * a returned binding holds four non-null views.
 */
package hussein.apps.talabaty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hussein.apps.talabaty.R;

/**
 * Holds the four views of R.layout.dialog_galdalor_top_icon under a ConstraintLayout root.
 */
public final class DialogGaldalorTopIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private DialogGaldalorTopIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatTextView okButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGaldalorTopIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGaldalorTopIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is a separate addView, so bind sees
    // the same root in both cases, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_galdalor_top_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGaldalorTopIconBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: the first null lookup breaks out with id
    // still holding that view's id.
    missingId: {
      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogGaldalorTopIconBinding((ConstraintLayout) rootView, iconImageView,
          messageTextView, okButton, titleTextView);
    }
    // For example, a layout lacking okButton produces a message ending in id/okButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
