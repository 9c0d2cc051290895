/*
 * Binds the profile_row_layout layout, a LinearLayout row with an image and an auto-fitting name
 * text view. inflate builds the row and calls bind. bind looks up the image first and then the
 * name, throwing a NullPointerException that names the first one absent.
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

public final class ProfileRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final AutofitTextView profileNameTextView;

  private ProfileRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileImageView, @NonNull AutofitTextView profileNameTextView) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
    this.profileNameTextView = profileNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so the flag alone decides it. A true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image, then name, so a row missing both reports the image id.
    missingId: {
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

      // Built only when both children exist. The root must be a LinearLayout for this cast.
      return new ProfileRowLayoutBinding((LinearLayout) rootView, profileImageView,
          profileNameTextView);
    }
    // Reports the missing child by resource name from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
